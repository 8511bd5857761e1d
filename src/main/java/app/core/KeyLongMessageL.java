package app.core;

/** A kind of chat message, built by KeyLongMessageFactoryL. */
public class KeyLongMessageL extends KeyLongMessage {
    public KeyLongMessageL(FMessageKey key, long timestamp) {
        super(key, timestamp);
    }
}
