package app.core;

public final class ConfigBuilder extends Node {
    public final Context context;
    /**
     * data stays Absent.INSTANCE until some other code assigns it.
     */
    public Absent data = Absent.INSTANCE;

    public ConfigBuilder(Context context) {
        super();
        Guards.checkFlag(context, 1);
        this.context = context;
    }
}
