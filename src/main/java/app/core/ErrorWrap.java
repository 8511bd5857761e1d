package app.core;

/** A failed request, with its cause. */
public class ErrorWrap extends ResultState {
    public final Exception cause;

    public ErrorWrap(Exception cause) {
        super(0);
        this.cause = cause;
    }

    /** The failure the server's error code names. */
    public static ErrorWrap of(String code) {
        return new ErrorWrap(new Exception("The server answered with error " + code));
    }
}
