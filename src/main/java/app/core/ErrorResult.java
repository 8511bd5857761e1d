package app.core;

/**
 * A failed {@link AdResult}: the stage that failed (code), the error code it reported (subcode),
 * the exception behind it and, when the failure was traced, the trace's callbacks.
 */
public class ErrorResult extends AdResult {
    public final PerfTraceImpl callbacks;
    public final Exception cause;
    public final int code;
    public final int subcode;
    /** The exception behind the failure, under the name the ads steps read it. */
    public final Exception message;

    public ErrorResult(PerfTraceImpl callbacks, Exception cause, int code, int subcode) {
        super(0);
        this.callbacks = callbacks;
        this.cause = cause;
        this.code = code;
        this.subcode = subcode;
        this.message = cause;
    }

    /** An untraced failure of the stage (code) with the error code (subcode), for its exception. */
    public static ErrorResult create(Object message, int code, int subcode) {
        return of((Exception) message, code, subcode);
    }

    /** An untraced failure of the stage (code) with the error code (subcode). */
    public static ErrorResult of(Exception cause, int code, int subcode) {
        return new AdsEvent(null, cause, code, subcode);
    }

    /** A request that failed before it was sent (code 32: offline), as its pending result. */
    public static PendingResult create(int subcode) {
        return new PendingResult(of(null, 32, subcode));
    }

    /** An untraced failure of the stage with the error code. */
    public ErrorResult(Exception cause, int code, int subcode) {
        this(null, cause, code, subcode);
    }

    /** The same as {@link #of}. */
    public static ErrorResult error(Exception cause, int code, int subcode) {
        return of(cause, code, subcode);
    }

    /** The same as {@link #of}. */
    public static ErrorResult errorWithCode(Exception cause, int code, int subcode) {
        return of(cause, code, subcode);
    }
}
