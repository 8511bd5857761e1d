package app.core;

/** The e-mail screen's ready state: no spinner, the send button takes clicks. */
public final class EmailSubmitStateA {
    public static final EmailSubmitStateA INSTANCE = new EmailSubmitStateA();

    private EmailSubmitStateA() {
    }
}
