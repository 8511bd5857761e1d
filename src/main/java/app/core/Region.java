package app.core;

/** A region an ad reaches, by its key. */
public class Region {
    public final String key;

    public Region(String key) {
        this.key = key;
    }
}
