package app.core;

/** The e-mail screen's ready state under the name the Google sign-in button reads it: {@link EmailSubmitStateA}. */
public final class EmailSubmitReadyState {
    public static final EmailSubmitStateA INSTANCE = EmailSubmitStateA.INSTANCE;

    private EmailSubmitReadyState() {
    }
}
