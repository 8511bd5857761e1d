package app.core;

import java.util.Objects;

/**
 * Provider checks and optional bindings of the singleton provider.
 */
public final class ProviderHelpers {
    private ProviderHelpers() {
    }

    /**
     * An optional binding of the provider's value: present with the value when the binding is
     * bound, absent when the provider is null.
     */
    public static OptionalValue optionalOf(Provider provider) {
        return provider == null ? OptionalValue.absent() : OptionalValue.of(provider.get());
    }

    /** Throws NullPointerException when the resolver or the provider is null. */
    public static void checkNotNull(EntryPointResolver resolver, Provider provider) {
        Objects.requireNonNull(resolver);
        Objects.requireNonNull(provider);
    }
}
