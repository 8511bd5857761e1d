package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.nonDiscriminationPolicy.nativeImpl.DiscriminationPolicyDestination;

/** Where the non-discrimination policy screen goes next: the certification accepted: the policy dialog closes. */
public final class PolicyAcceptedDestination extends DiscriminationPolicyDestination {
    public static final PolicyAcceptedDestination INSTANCE = new PolicyAcceptedDestination();
}
