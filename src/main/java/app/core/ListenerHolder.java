package app.core;

/**
 * One listener of ad events: the runtime it logs them to.
 */
public class ListenerHolder {
    public final WamRuntime runtime;

    public ListenerHolder(WamRuntime runtime) {
        this.runtime = runtime;
    }
}
