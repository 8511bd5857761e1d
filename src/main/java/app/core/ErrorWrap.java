package app.core;

/** A failed request, with its cause. */
public class ErrorWrap extends ResultState implements OnboardResult, RecoveryResult {
    public final Exception cause;
    /** The same as {@link #cause}, under the name the ads publish steps read it. */
    public final Exception error;

    public ErrorWrap(Exception cause) {
        super(0);
        this.cause = cause;
        this.error = cause;
    }

    /** Ends the request's live data with the failure. */
    public static void report(MutableLiveDataValue context, Exception failure) {
        context.update(new ErrorWrap(failure));
    }

    /** The failure the server's error code names. */
    public static ErrorWrap of(String code) {
        return new ErrorWrap(new Exception("The server answered with error " + code));
    }

    /** Ends the request's live data with the failure, as {@link #report}. */
    public static void fail(MutableLiveDataValue context, Exception failure) {
        report(context, failure);
    }

    /** The failure of the server's error code, as a request's live data of any of its results holds it. */
    public static ErrorWrap fromCode(int code) {
        return of(String.valueOf(code));
    }
}
