package app.core;

/** The e-mail screen's state once the code is on its way: no spinner, the send button off, the status shown. */
public final class EmailSubmitStateB {
    public static final EmailSubmitStateB INSTANCE = new EmailSubmitStateB();

    private EmailSubmitStateB() {
    }
}
