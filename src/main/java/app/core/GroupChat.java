package app.core;

/** The key of a group chat, as opposed to a chat with one contact. */
public class GroupChat {
    public final String id;

    public GroupChat(String id) {
        this.id = id;
    }
}
