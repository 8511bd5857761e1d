package X;

import android.view.View;

/**
 * Finds views that a layout must hold.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    /**
     * The view with the id under root; throws when the layout has none.
     */
    public static View requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Missing view with id " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /** The image view with the id inside the root view. */
    public static android.widget.ImageView findImageView(android.view.View root, int id) {
        return (android.widget.ImageView) root.findViewById(id);
    }
}
