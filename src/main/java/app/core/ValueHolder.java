package app.core;

/** Base of the holders made in an integration context; a delivered value may be stored in it. */
public class ValueHolder {
    public final Context context;
    public Object value;

    public ValueHolder(Context context) {
        this.context = context;
    }
}
