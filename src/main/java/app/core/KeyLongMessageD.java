package app.core;

/**
 * A kind of chat message, built by KeyLongMessageFactoryD with an empty text and a second number
 * of 0.
 */
public class KeyLongMessageD extends KeyLongMessage {
    public final long value;

    public KeyLongMessageD(FMessageKey key, String text, long timestamp, long value) {
        super(key, timestamp);
        this.text = text;
        this.value = value;
    }
}
