package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.nonDiscriminationPolicy.nativeImpl.DiscriminationPolicyDestination;

/** Where the non-discrimination policy screen goes next: the certification not sent: it may be tried again. */
public final class RetryableErrorDestination extends DiscriminationPolicyDestination {
    public static final RetryableErrorDestination INSTANCE = new RetryableErrorDestination();
}
