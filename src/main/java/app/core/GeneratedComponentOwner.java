package app.core;

/**
 * A fragment that owns the component its fields are injected from.
 */
public interface GeneratedComponentOwner {
    Object generatedComponent();
}
