package app.core;

/**
 * The review's stored payment figures.
 */
public class PreferenceHolder {
    public final ContactListHelper prefs;

    public PreferenceHolder(ContactListHelper prefs) {
        this.prefs = prefs;
    }
}
