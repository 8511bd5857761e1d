package app.core;

/**
 * The ad settings step the user is on: its current settings, and entering it again with new ones.
 */
public class Navigator {
    public final MutableLiveDataValue<AdAccountInfo> settings = new MutableLiveDataValue<>();

    public AdAccountInfo getCurrentSettings() {
        return settings.getValue();
    }

    public void enterStep(AdAccountInfo newSettings) {
        settings.update(newSettings);
    }

    /** The tokens the navigator keeps, by key. */
    public final java.util.Map<String, String> tokens = new java.util.HashMap<>();

    public void remove(String key) {
        tokens.remove(key);
    }

    /** Forgets every token. */
    public static void clear(Navigator navigator) {
        navigator.tokens.clear();
    }

    /** Goes to the settings page with the settings. */
    public void navigate(AdAccountInfo settings) {
        enterStep(settings);
    }

    /** The steps gone on to from the settings page. */
    public int step;

    /** Goes on to the next step. */
    public void goNext() {
        step++;
    }

    /** Goes on to the next step, as {@link #goNext}. */
    public static void advance(Navigator navigator) {
        navigator.goNext();
    }
}
