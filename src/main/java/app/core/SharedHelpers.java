package app.core;

import android.content.SharedPreferences;

/**
 * Statics the singleton provider calls while building its objects.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** A new rule for text that carries no style. */
    public static TextStyleRule createPlainTextRule() {
        return new TextStyleRule();
    }

    /** The error for a binding whose provider gave null, in Dagger's words. */
    public static NullPointerException nullProvidedValue() {
        return new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /** The boolean preference of the given key; one never set is false. */
    public static boolean readFlag(SharedPreferences preferences, String key) {
        return preferences.getBoolean(key, false);
    }
}
