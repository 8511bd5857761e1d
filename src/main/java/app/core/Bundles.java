/*
 * Builds a Bundle from entries. Boolean values go in as booleans, and every other value goes in as
 * its String.valueOf text, with null stored as "null".
 */
package app.core;

import android.os.Bundle;

/**
 * Makes bundles from entries.
 */
public final class Bundles {
    public static Bundle bundleOf(BundleEntry[] entries) {
        Bundle bundle = new Bundle();
        for (BundleEntry entry : entries) {
            if (entry.value instanceof Boolean) {
                bundle.putBoolean(entry.key, (Boolean) entry.value);
            } else {
                bundle.putString(entry.key, String.valueOf(entry.value));
            }
        }
        return bundle;
    }
}
