/*
 * Both editor helpers return a fresh editor on the store's preferences; each put helper then
 * writes one key and applies it, which saves asynchronously.
 */
package X;

import android.content.SharedPreferences;

import com.lanvedor.businesstools.PrefStore;

/**
 * Writers of stored preferences; each write is applied at once.
 */
public final class PrefWriters {
    private PrefWriters() {
    }

    public static SharedPreferences.Editor editorFor(PrefStore store) {
        return store.get().edit();
    }

    public static SharedPreferences.Editor editorOf(PrefStore store) {
        return store.get().edit();
    }

    public static void putString(SharedPreferences.Editor editor, String key, String value) {
        // Each write is applied on its own, so several writes on one editor are saved in separate
        // applies.
        editor.putString(key, value).apply();
    }

    public static void markTrue(SharedPreferences.Editor editor, String key) {
        editor.putBoolean(key, true).apply();
    }
}
