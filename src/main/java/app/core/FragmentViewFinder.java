package app.core;

import android.view.View;

/**
 * Finds the placeholder a list row shows while its data loads.
 */
public final class FragmentViewFinder {
    private FragmentViewFinder() {
    }

    public static View findShimmerView(View itemView, int id) {
        return itemView.findViewById(id);
    }
}
