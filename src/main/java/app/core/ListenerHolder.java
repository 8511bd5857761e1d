package app.core;

/**
 * One listener of ad events: the runtime it logs them to.
 */
public class ListenerHolder {
    public final WamRuntime runtime;
    /** The listener a click on the holder's view is forwarded to. */
    public android.view.View.OnClickListener listener;

    public ListenerHolder(WamRuntime runtime) {
        this.runtime = runtime;
    }
}
