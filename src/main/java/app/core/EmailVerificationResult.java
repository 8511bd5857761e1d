package app.core;

/** Whether the ads server sent the verification e-mail: {@link EmailSentResult} or {@link EmailFailureResult}. */
public abstract class EmailVerificationResult extends EmailResult {
}
