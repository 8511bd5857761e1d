package app.core;

/** Whether the e-mail from the Google sign-in was kept for the ad account, with the reason when not. */
public class AuthOnboardingResult extends NonceValidation {
    public final boolean success;
    public final String failureReason;

    public AuthOnboardingResult(boolean success, String failureReason) {
        super(success);
        this.success = success;
        this.failureReason = failureReason;
    }
}
