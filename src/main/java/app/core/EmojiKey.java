package app.core;

/** An emoji as the code points it is written with. */
public class EmojiKey {
    public final int[] codePoints;

    public EmojiKey(int[] codePoints) {
        this.codePoints = codePoints;
    }
}
