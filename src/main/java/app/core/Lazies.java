package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Values made on first use. */
public final class Lazies {
    private Lazies() {
    }

    public static ExplainerViewModelRef lazyOf(Function0 initializer) {
        Lazy lazy = LazyKt.lazy(initializer);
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

    /** A value made by the initializer on first use, guarded as the mode says. */
    public static LazyValue create(LazyMode mode, Function0 initializer) {
        Lazy lazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer);
        return lazy::getValue;
    }
}
