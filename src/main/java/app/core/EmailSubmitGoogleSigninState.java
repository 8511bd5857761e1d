package app.core;

/** The e-mail screen's loading state while the Google sign-in runs: {@link EmailSubmitStateC}. */
public final class EmailSubmitGoogleSigninState {
    public static final EmailSubmitStateC INSTANCE = EmailSubmitStateC.INSTANCE;

    private EmailSubmitGoogleSigninState() {
    }
}
