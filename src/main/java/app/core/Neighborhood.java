package app.core;

/** A neighbourhood an ad reaches, by its key. */
public class Neighborhood {
    public final String key;

    public Neighborhood(String key) {
        this.key = key;
    }
}
