package app.core;

/**
 * The state of a pending continuation that no callback has resumed yet.
 */
public final class IncompleteState {
    public static final IncompleteState INSTANCE = new IncompleteState();

    private IncompleteState() {
    }
}
