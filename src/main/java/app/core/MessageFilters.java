package app.core;

/** Tells which messages a list leaves out. */
public final class MessageFilters {
    private MessageFilters() {
    }

    /** Whether the message was taken back: a message whose validity is known to be false. */
    public static boolean isRevoked(MessageItem message) {
        return message instanceof IncomingMessageEvent && Boolean.FALSE.equals(((IncomingMessageEvent) message).valid);
    }
}
