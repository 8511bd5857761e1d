package app.core;

/** The verification e-mail was sent. */
public final class EmailSentResult extends EmailVerificationResult {
    public static final EmailSentResult INSTANCE = new EmailSentResult();

    private EmailSentResult() {
    }
}
