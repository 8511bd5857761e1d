package app.core;

/** A fixed entry of the audience list (2 the saved audiences' heading, 3 a new audience). */
public class IntItem {
    public final int kind;
    public final String key;

    public IntItem(int kind, String key) {
        this.kind = kind;
        this.key = key;
    }
}
