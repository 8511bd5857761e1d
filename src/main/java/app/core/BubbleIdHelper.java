package app.core;

/** The id of the bubble style a chat's messages are drawn in. */
public final class BubbleIdHelper {
    private BubbleIdHelper() {
    }

    /** Chats share one bubble style. */
    public static int create(ChatSettings chatSettings) {
        return 0;
    }
}
