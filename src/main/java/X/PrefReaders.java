package X;

import android.content.SharedPreferences;

import com.lanvedor.businesstools.PrefStore;

/**
 * Readers of stored preferences.
 */
public final class PrefReaders {
    private PrefReaders() {
    }

    /**
     * The long stored under the key, or 0 when none is stored.
     */
    public static long getLong(SharedPreferences preferences, String key) {
        return preferences.getLong(key, 0L);
    }

    public static SharedPreferences preferencesOf(PrefStore store) {
        return store.get();
    }
}
