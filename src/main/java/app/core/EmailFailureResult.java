package app.core;

/** The verification e-mail was not sent, with the server's reason (e.g. EMAIL_ALREADY_EXISTS). */
public final class EmailFailureResult extends EmailVerificationResult {
    public final String reason;

    public EmailFailureResult(String reason) {
        this.reason = reason;
    }
}
