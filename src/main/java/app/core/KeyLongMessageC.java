package app.core;

/** A kind of chat message, built by KeyLongMessageFactoryC. */
public class KeyLongMessageC extends KeyLongMessage {
    public KeyLongMessageC(FMessageKey key, long timestamp) {
        super(key, timestamp);
    }
}
