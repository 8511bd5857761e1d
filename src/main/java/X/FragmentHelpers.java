/*
 * Reads a fragment's resources, which throws IllegalStateException while the fragment has no host.
 */
package X;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;

/**
 * Fragment helpers.
 */
public final class FragmentHelpers {
    private FragmentHelpers() {
    }

    public static Resources resources(Fragment fragment) {
        return fragment.getResources();
    }
}
