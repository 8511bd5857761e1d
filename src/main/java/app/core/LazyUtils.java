package app.core;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Makes the app's lazy values: Kotlin's lazy under the app's name. */
public final class LazyUtils {
    private LazyUtils() {
    }

    /** A value computed on first use, once, under a lock. */
    public static ExplainerViewModelRef lazy(Function0 initializer) {
        return lazy(LazyMode.SYNCHRONIZED, initializer);
    }

    /** A value computed on first use, guarded as the mode says. */
    public static ExplainerViewModelRef lazy(LazyMode mode, Function0 initializer) {
        kotlin.Lazy<Object> lazy = LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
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
