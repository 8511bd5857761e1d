package app.core;

import com.lanvedor.jid.Jid;

/**
 * The AI bots the account chats with: a bot's jid is on the server "bot".
 */
public class BotInfoProvider {
    public static final String BOT_SERVER = "bot";

    /** Whether the chat with the jid is a chat with an AI bot. */
    public static boolean isBot(Jid jid) {
        return jid != null && BOT_SERVER.equals(jid.server);
    }

    /** Whether the bot can be chatted with: the jid is a bot's. */
    public boolean isAvailable(Jid jid) {
        return isBot(jid);
    }
}
