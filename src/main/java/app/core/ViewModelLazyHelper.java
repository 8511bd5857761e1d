package app.core;

import kotlin.LazyKt;

/**
 * Used by WorkersViewModelProviderA.
 */
public class ViewModelLazyHelper {
    /**
     * A lazy whose value is the given one, already made.
     */
    public static kotlin.Lazy<Object> createLazy(Object value) {
        return LazyKt.lazyOf(value);
    }
}
