package app.core;

/** An appeal was refused or could not be sent; error.code is the ads server's error code (5: the account is suspended). */
public class AppealErrorEvent extends AppealEvent {
    public final Error error;

    public AppealErrorEvent(ErrorResult failure) {
        this.error = new Error(failure.subcode, failure);
    }

    /** The failure and the error code it reported. */
    public static class Error {
        public final int code;
        public final ErrorResult failure;

        public Error(int code, ErrorResult failure) {
            this.code = code;
            this.failure = failure;
        }
    }
}
