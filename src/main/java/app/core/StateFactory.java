package app.core;

/**
 * Makes the live data the view models hold their state in.
 */
public final class StateFactory {
    /** An empty state holder. */
    public static StateHolder newStateHolder() {
        return new StateHolder();
    }

    /** A state holder that starts with the value. */
    public static StateHolder newStateHolder(Object value) {
        return new StateHolder(value);
    }

    /** An empty state a screen observes and the view model sets. */
    public static AsyncOperation newAsyncOperation() {
        return new AsyncOperation();
    }
}
