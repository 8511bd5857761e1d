/*
 * Holds the SharedPrefs object passed at construction in a public field.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class PrefsReader {
    public final SharedPrefs sharedPrefs;

    public PrefsReader(SharedPrefs sharedPrefs) {
        this.sharedPrefs = sharedPrefs;
    }
}
