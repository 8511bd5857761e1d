package app.core;

/**
 * A failed {@link AdResult} as the ads steps read it: the stage that failed ({@code code}), the
 * error code it reported ({@code errorCode}, the same as {@code subcode}) and the cause.
 */
public class AdsEvent extends ErrorResult {
    public final int errorCode;
    /** The cause and the stage, under the names the ads publish steps read them. */
    public final Exception payload;
    public final int step;

    public AdsEvent(PerfTraceImpl callbacks, Exception cause, int code, int errorCode) {
        super(callbacks, cause, code, errorCode);
        this.errorCode = errorCode;
        this.payload = cause;
        this.step = code;
        this.type = errorCode;
        this.source = code;
    }

    /** The error code and the failed stage, as the settings page's event handler reads them. */
    public final int type;
    public final int source;

    /** The event must not be null. */
    public static void checkEvent(AdsEvent event) {
        if (event == null) {
            throw new NullPointerException("event");
        }
    }

    /** The failure with the code as both its stage and its error code, with no request sent. */
    public static X.DataStream forCode(int code) {
        return new MutableLiveDataValue<>(new AdsEvent(null, null, code, code));
    }

    /** An untraced failure of the stage with the error code, as {@link #failure}. */
    public static AdsEvent of(Exception cause, int code, int errorCode) {
        return new AdsEvent(null, cause, code, errorCode);
    }

    /** The failure passed on under another stage, as {@link #of}. */
    public static AdsEvent wrap(Exception cause, int code, int errorCode) {
        return of(cause, code, errorCode);
    }

    /** The failure passed on under another stage, keeping the error code. */
    public static AdsEvent copyWithCode(Exception cause, int code, int errorCode) {
        return of(cause, code, errorCode);
    }

    /** An untraced failure of the stage with the error code. */
    public static AdResult failure(Exception cause, int code, int errorCode) {
        return new AdsEvent(null, cause, code, errorCode);
    }

    /** The same as {@link #failure}. */
    public static AdResult errorOf(Exception cause, int code, int errorCode) {
        return new AdsEvent(null, cause, code, errorCode);
    }

    /** A live data holding the untraced failure of the stage, with no request sent. */
    public static AsyncOperation fromCode(int code) {
        return LiveDataFactory.of(new AdsEvent(null, null, code, 0));
    }
}
