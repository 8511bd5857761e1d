package app.core;

/** A completed request, with what it gave. */
public class Completion extends ResultState {
    public final Object value;

    public Completion(Object value) {
        super(1);
        this.value = value;
    }

    /** Ends the request's live data with what it gave. */
    public static void complete(MutableLiveDataValue context, Object value) {
        context.update(new Completion(value));
    }
}
