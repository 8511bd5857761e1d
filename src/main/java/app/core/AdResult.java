package app.core;

/**
 * The result of one step of the ad-creation pipeline: a success (status 1) carrying a value, or an
 * {@link ErrorResult} (status 0) with the stage and error code that stopped it.
 */
public abstract class AdResult {
    /** 1 for success, 0 for failure. */
    public final int status;
    /** The same as {@link #status}, under the name the ads publish steps read it. */
    public final int state;

    /** The value a success carries; null for a failure. */
    public final Object value;

    protected AdResult(int status) {
        this(status, null);
    }

    protected AdResult(int status, Object value) {
        this.status = status;
        this.state = status;
        this.value = value;
    }

    /** The same as {@link #failure}. */
    public static AdResult error(Exception cause, int code, int subcode) {
        return ErrorResult.of(cause, code, subcode);
    }

    /** The same as {@link #failure}. */
    public static AdResult failed(Exception cause, int code, int subcode) {
        return ErrorResult.of(cause, code, subcode);
    }

    /** A failure of the stage with the error code. */
    public static AdResult failure(Exception cause, int code, int subcode) {
        return ErrorResult.of(cause, code, subcode);
    }

    /** A failure of the stage with the error code, as {@link #failure}. */
    public static AdResult errorResult(Exception cause, int code, int errorCode) {
        return ErrorResult.of(cause, code, errorCode);
    }

    /** The failed result for the cause, with its code and subcode. */
    public static AdResult create(Exception cause, int code, int subcode) {
        return failure(cause, code, subcode);
    }

    /** A failure of the step (code) with its subcode. */
    public static AdResult fromError(Exception cause, int code, int subcode) {
        return new ErrorResult(null, cause, code, subcode);
    }
}
