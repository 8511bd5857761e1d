/*
 * Keeps a context and a file name, and opens that private preferences file only on the first get,
 * returning the same instance afterwards.
 */
package com.lanvedor.businesstools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named preferences file of the business-tools tab, opened on first use.
 */
public final class PrefStore {
    public final Context context;
    public final String name;
    private SharedPreferences preferences;

    public PrefStore(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /**
     * Synchronized, so two threads calling get at once still open the file only once.
     */
    public synchronized SharedPreferences get() {
        if (preferences == null) {
            preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return preferences;
    }
}
