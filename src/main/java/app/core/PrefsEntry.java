package app.core;

/**
 * An element of the set AppComponent2 binds as id 299, made over the objects it keeps.
 */
public class PrefsEntry {
    public final SharedPrefs sharedPrefs;

    public PrefsEntry(SharedPrefs sharedPrefs) {
        this.sharedPrefs = sharedPrefs;
    }
}
