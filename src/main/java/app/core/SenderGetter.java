/*
 * Returns the chatJid of a non-null ChatInfo2, so chat infos can be mapped to their jids.
 */
package app.core;

public final class SenderGetter extends ActivityStack implements UnaryFunction {
    public static final SenderGetter INSTANCE = new SenderGetter();

    public SenderGetter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ChatInfo2 chatInfo2 = (ChatInfo2) obj;
        Checks2.checkNotNull(chatInfo2, 0);
        return chatInfo2.chatJid;
    }
}
