package app.core;

/** A message identified by a numeric key. */
public final class MessageInfo {
    public final long key;

    public MessageInfo(long key) {
        this.key = key;
    }
}
