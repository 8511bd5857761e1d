package app.core;

/** A failed request, with its cause. */
public class ErrorWrap extends ResultState {
    public final Exception cause;

    public ErrorWrap(Exception cause) {
        super(0);
        this.cause = cause;
    }
}
