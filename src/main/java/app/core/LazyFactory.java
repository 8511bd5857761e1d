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

    /**
     * A lazy value that runs the function once, on its first getValue().
     */
    public static ExplainerViewModelRef lazy(Function0 initializer) {
        kotlin.Lazy<Object> lazy = kotlin.LazyKt.lazy(initializer);
        return new ExplainerViewModelRef() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
