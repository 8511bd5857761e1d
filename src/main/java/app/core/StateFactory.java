package app.core;

/**
 * Makes the live data the view models hold their state in.
 */
public final class StateFactory {
    /** An empty state holder. */
    public static StateHolder A0d() {
        return new StateHolder();
    }
}
