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
}
