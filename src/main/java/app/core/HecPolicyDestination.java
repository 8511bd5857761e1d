package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.nonDiscriminationPolicy.nativeImpl.DiscriminationPolicyDestination;

/** Where the non-discrimination policy screen goes next: the housing, employment and credit policy screen. */
public final class HecPolicyDestination extends DiscriminationPolicyDestination {
    public static final HecPolicyDestination INSTANCE = new HecPolicyDestination();
}
