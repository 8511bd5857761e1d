package app.core;

import X._3vk;

/**
 * Lazy and scoped forms of the fragment component's providers.
 */
public class LazyWrapper {
    public static LazyValue toLazy(Provider provider) {
        return LazyFactory.lazy(provider);
    }

    /**
     * A provider that builds its value once and returns the same value after that.
     */
    public static Provider toScopedProvider(Provider provider) {
        return _3vk.A00(provider);
    }

    /** The provider's value, made on first use. */
    public static LazyValue wrap(Provider provider) {
        return toLazy(provider);
    }
}
