package app.core;

/** A message as the app keeps it: its key (the chat, the sender side and the id). */
public class MessageRecord {
    public final FMessageKey key;

    public MessageRecord(FMessageKey key) {
        this.key = key;
    }
}
