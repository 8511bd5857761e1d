package app.core;

import dagger.internal.DoubleCheck;

/**
 * Lazy values over the components' providers.
 */
public class LazyFactory {
    /**
     * A lazy value that asks the provider once, on its first get().
     */
    public static LazyValue lazy(Provider provider) {
        dagger.Lazy<Object> lazy = DoubleCheck.lazy((javax.inject.Provider<Object>) provider);
        return lazy::get;
    }
}
