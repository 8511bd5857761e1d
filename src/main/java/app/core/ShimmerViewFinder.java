package app.core;

import android.view.View;
import android.view.ViewGroup;

/** Finds views under a root view and posts work to a view's message queue. */
public final class ShimmerViewFinder {
    private ShimmerViewFinder() {
    }

    /** The view with the id under root, root itself included; null when there is none. */
    public static View find(View root, int viewId) {
        return root.findViewById(viewId);
    }

    /** Runs the action on the view's UI thread once the view is attached. */
    public static void post(View view, Runnable action) {
        view.post(action);
    }

    public static View findViewById(ViewGroup viewGroup, int id) {
        return viewGroup.findViewById(id);
    }


    /** The view with the id under the parent. */
    public static View findView(View parent, int id) {
        return parent.findViewById(id);
    }

    public static void setImageTint(android.content.res.ColorStateList tint, android.widget.ImageView view) {
        androidx.core.widget.ImageViewCompat.setImageTintList(view, tint);
    }

    public static android.view.View requireViewById(android.view.View parent, int id) {
        android.view.View view = parent.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("ID does not reference a View inside this View");
        }
        return view;
    }

    /** The view with the id inside the parent; throws when there is none. */
    public static android.view.View requireView(android.view.View parent, int id) {
        return requireViewById(parent, id);
    }
}
