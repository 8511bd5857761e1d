package app.core;

/**
 * Finds the chat a catalog picker's title names.
 */
public class CatalogTitleFormatter {
    public ChatInfo2 getChatInfo(ChatKey chatKey) {
        return new ChatInfo2(chatKey);
    }
}
