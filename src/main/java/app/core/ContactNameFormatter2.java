package app.core;

/**
 * Formats the name of a chat for titles.
 */
public class ContactNameFormatter2 {
    /** Puts the chat's display name, its user part, at the index of the format arguments. */
    public static void format(ContactNameFormatter2 formatter, ChatInfo2 chatInfo, Object[] formatArguments, int index) {
        formatArguments[index] = chatInfo.jid == null ? "" : chatInfo.jid.user;
    }
}
