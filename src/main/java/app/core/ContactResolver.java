package app.core;

/** Finds the contact or group of a jid. */
public class ContactResolver {
    public ChatInfo2 resolve(ChatKey jid) {
        return new ChatInfo2(jid);
    }
}
