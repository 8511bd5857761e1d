package com.lanvedor.adscreation.lwi.viewmodel.nonDiscriminationPolicy.nativeImpl;

/** Where the native non-discrimination policy screen goes next; each kind is one instance. */
public abstract class DiscriminationPolicyDestination {
}
