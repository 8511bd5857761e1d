package app.core;

/**
 * One key and value of a bundle being made.
 */
public class BundleEntry {
    public final String key;
    public final Object value;

    public BundleEntry(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** Puts the flag under the key as the first entry. */
    public static void putBoolean(String key, boolean value, BundleEntry[] entries) {
        entries[0] = new BundleEntry(key, value);
    }
}
