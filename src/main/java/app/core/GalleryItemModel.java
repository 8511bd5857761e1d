package app.core;

/**
 * Served by AppComponent.galleryItemModel.
 */
public class GalleryItemModel {
    /** The chats the user knows. */
    public final core.ChatCache chats = new core.ChatCache();

    /** The chat with the jid, or null when the user does not know it. */
    public ContactInfo getChat(UserJid2 jid) {
        return chats.getChat(jid);
    }
}
