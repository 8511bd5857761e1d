package X;

/**
 * One business tip: its id and its text.
 */
public final class TipMessage {
    public final String tipId;
    public final String text;

    public TipMessage(String tipId, String text) {
        this.tipId = tipId;
        this.text = text;
    }
}
