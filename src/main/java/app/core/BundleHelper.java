/*
 * Turns key and value pairs into a Bundle, choosing the put method by each value's runtime type.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Bundles made from key and value pairs.
 */
public class BundleHelper {
    public static Bundle bundleOf(android.util.Pair<Object, Object>[] pairs) {
        Bundle bundle = new Bundle();
        for (android.util.Pair<Object, Object> pair : pairs) {
            // Parcelable is tested first, so a value that is both Parcelable and Serializable is
            // stored as a Parcelable; a key that is not a String fails the cast.
            if (pair.second instanceof Parcelable) {
                bundle.putParcelable((String) pair.first, (Parcelable) pair.second);
            } else if (pair.second instanceof Serializable) {
                bundle.putSerializable((String) pair.first, (Serializable) pair.second);
            } else {
                // Anything else, null included, is stored as its String.valueOf text, so null
                // becomes "null".
                bundle.putString((String) pair.first, String.valueOf(pair.second));
            }
        }
        return bundle;
    }
}
