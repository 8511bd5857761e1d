package app.core;

/** A kind of chat message, built by KeyLongMessageFactoryE. */
public class KeyLongMessageE extends KeyLongMessage {
    public KeyLongMessageE(FMessageKey key, long timestamp) {
        super(key, timestamp);
    }
}
