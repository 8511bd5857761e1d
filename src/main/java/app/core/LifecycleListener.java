package app.core;

/**
 * An object that follows a lifecycle through annotated methods.
 */
public interface LifecycleListener extends androidx.lifecycle.LifecycleObserver {
}
