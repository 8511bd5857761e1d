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

    /** The view of the id in the view; it must be there. */
    public static android.view.View requireViewById(android.view.View view, int id) {
        return androidx.core.view.ViewCompat.requireViewById(view, id);
    }
}
