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

    /** The view with the id, which the layout must hold. */
    public static View findRequired(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
