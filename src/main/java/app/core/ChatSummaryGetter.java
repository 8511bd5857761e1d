/*
 * Maps a non-null chat info to its chat summary and asserts that the summary is present, so
 * callers never receive null from this function.
 */
package app.core;

public final class ChatSummaryGetter extends ActivityStack implements UnaryFunction {
    public static final ChatSummaryGetter INSTANCE = new ChatSummaryGetter();

    public ChatSummaryGetter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ChatInfo chatInfo = (ChatInfo) obj;
        Checks2.checkNotNull(chatInfo, 0);
        ChatSummary chatSummary = chatInfo.getChatSummary();
        Checks2.assertNotNull(chatSummary);
        return chatSummary;
    }
}
