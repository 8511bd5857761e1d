package app.core;

/** The e-mail screen's loading state while the code is being sent: {@link EmailSubmitStateC}. */
public final class EmailSubmitSendingCodeState {
    public static final EmailSubmitStateC INSTANCE = EmailSubmitStateC.INSTANCE;

    private EmailSubmitSendingCodeState() {
    }
}
