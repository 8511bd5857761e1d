package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.nonDiscriminationPolicy.nativeImpl.DiscriminationPolicyDestination;

/** Where the non-discrimination policy screen goes next: the certification refused. */
public final class ErrorDestination extends DiscriminationPolicyDestination {
    public static final ErrorDestination INSTANCE = new ErrorDestination();
}
