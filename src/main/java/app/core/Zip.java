package app.core;

/** A postcode an ad reaches, by its key. */
public class Zip {
    public final String key;

    public Zip(String key) {
        this.key = key;
    }
}
