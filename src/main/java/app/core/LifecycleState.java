package app.core;

/** A lifecycle state: androidx's Lifecycle.State under the app's name. */
public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
