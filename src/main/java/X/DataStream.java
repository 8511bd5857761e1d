package X;

/** The results an ads request hands on, as a live data. */
public class DataStream<T> extends app.core.ObservableState<T> {
    public DataStream() {
        super();
    }

    public DataStream(T value) {
        super(value);
    }
}
