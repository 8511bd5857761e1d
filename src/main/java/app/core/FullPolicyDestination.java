package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.nonDiscriminationPolicy.nativeImpl.DiscriminationPolicyDestination;

/** Where the non-discrimination policy screen goes next: the full policy screen. */
public final class FullPolicyDestination extends DiscriminationPolicyDestination {
    public static final FullPolicyDestination INSTANCE = new FullPolicyDestination();
}
