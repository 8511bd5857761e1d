package app.core;

public final class ConfigBuilder extends Node {
    public final Context context;
    /**
     * data stays Absent.INSTANCE until some other code assigns it.
     */
    public Absent data = Absent.INSTANCE;
    /** What reports to the host the builder is set up for. */
    public ConfigCallback callback;
    public OrderStatusObserver observer;

    public ConfigBuilder(Context context) {
        super();
        Guards.checkFlag(context, 1);
        this.context = context;
    }
}
