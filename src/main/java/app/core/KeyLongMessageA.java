package app.core;

/** A kind of chat message, built by KeyLongMessageFactoryA. */
public class KeyLongMessageA extends KeyLongMessage {
    public KeyLongMessageA(FMessageKey key, long timestamp) {
        super(key, timestamp);
    }
}
