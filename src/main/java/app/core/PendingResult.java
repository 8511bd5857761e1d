package app.core;

/** The result of an ads request once it comes: an {@link Outcome}, or an {@link AdResult} that stopped it. */
public class PendingResult extends AsyncOperation<Object> {
    public PendingResult() {
        super();
    }

    public PendingResult(Object value) {
        super(value);
    }
}
