package app.core;

/**
 * Formats the name of a chat for titles.
 */
public class ContactNameFormatter2 {
    /** The chat's display name: its number, as the app keeps no contact names. */
    public String getDisplayName(ChatInfo2 chatInfo) {
        return chatInfo.jid == null ? "" : chatInfo.jid.user;
    }

    /** Whether the contact has a name of its own besides its number; the app keeps none. */
    public static boolean hasContactName(ChatInfo2 chatInfo) {
        return false;
    }

    /** Puts the chat's display name, its user part, at the index of the format arguments. */
    public static void format(ContactNameFormatter2 formatter, ChatInfo2 chatInfo, Object[] formatArguments, int index) {
        formatArguments[index] = chatInfo.jid == null ? "" : chatInfo.jid.user;
    }
}
