package app.core;

/** The jid of a chat that the chat list shows and updates: a user's or a group's. */
public class Jid2 extends ChatKey {
    public Jid2(String user, String server) {
        super(user, server);
    }
}
