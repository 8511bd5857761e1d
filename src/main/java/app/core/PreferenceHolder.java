package app.core;

/**
 * The review's stored payment figures, and the ads preferences the ad account's steps keep.
 */
public class PreferenceHolder {
    public final ContactListHelper prefs;

    public PreferenceHolder(ContactListHelper prefs) {
        this.prefs = prefs;
    }

    public void putString(String key, String value) {
        prefs.preferences.edit().putString(key, value).apply();
    }

    /** The same as {@link #putString}, for a token. */
    public void putToken(String key, String value) {
        putString(key, value);
    }
}
