package app.core;

/**
 * Errors of properties read before they were set.
 */
public class PropertyErrors {
    public static kotlin.UninitializedPropertyAccessException viewModelNotInitialized() {
        return new kotlin.UninitializedPropertyAccessException("lateinit property viewModel has not been initialized");
    }

    public static kotlin.UninitializedPropertyAccessException uninitialized() {
        return viewModelNotInitialized();
    }

    /** The error of a late-set property read before it was set. */
    public static kotlin.UninitializedPropertyAccessException notInitialized(String property) {
        return new kotlin.UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
    }
}
