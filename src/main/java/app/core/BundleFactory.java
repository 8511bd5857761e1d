package app.core;

import android.os.Bundle;

/**
 * Fragment result bundles made from key and value pairs.
 */
public final class BundleFactory {
    public static Bundle create(Pair2[] pairs) {
        return BundleHelper.bundleOf(pairs);
    }
}
