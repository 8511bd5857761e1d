package app.core;

import org.json.JSONObject;

/**
 * The failed {@link Outcome} of a parsed response, carrying the exception that stopped parsing.
 */
public class DismissAction extends Outcome {
    public final Exception cause;
    /** The same as {@link #cause}, under the name the ads publish steps read it. */
    public final Exception error;

    public DismissAction(Exception cause) {
        super(0);
        this.cause = cause;
        this.error = cause;
    }

    /** A failed outcome for any throwable; one that is not an Exception is wrapped in one. */
    public DismissAction(Throwable cause) {
        this(cause instanceof Exception ? (Exception) cause : new RuntimeException(cause));
    }

    /**
     * A failed outcome for the exception thrown while parsing the response; the response and the
     * number of the failing parser are not kept.
     */
    public static Outcome create(Exception exception, JSONObject response, int parserId) {
        return new DismissAction(exception);
    }

    /** The same as {@link #create}, for a JSON error. */
    public static Outcome fromError(Exception exception, JSONObject response, int parserId) {
        return new DismissAction(exception);
    }

    /** Live data of the failure of a request that could not be made. */
    public static AsyncOperation fromException(Exception exception, int parserId) {
        return LiveDataFactory.of(new DismissAction(exception));
    }

    /** The same as {@link #fromException(Exception, int)}. */
    public static AsyncOperation of(Exception exception, int parserId) {
        return fromException(exception, parserId);
    }

    /** Live data of the failure of a request that could not be made, as {@link #fromException(Exception, int)}. */
    public static AsyncOperation create(Exception exception, int parserId) {
        return fromException(exception, parserId);
    }
}
