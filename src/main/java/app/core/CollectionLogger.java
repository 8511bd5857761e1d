package app.core;

/**
 * Logs the actions taken on collection screens through the dispatcher.
 */
public class CollectionLogger {
    public final Dispatcher dispatcher;

    public CollectionLogger(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Logs the action code. */
    public void logAction(int action) {
        dispatcher.dispatch(Integer.valueOf(action));
    }
}
