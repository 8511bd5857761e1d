package app.core;

/** The e-mail screen's loading state: the spinner shows and the send button takes no clicks. */
public final class EmailSubmitStateC {
    public static final EmailSubmitStateC INSTANCE = new EmailSubmitStateC();

    private EmailSubmitStateC() {
    }
}
