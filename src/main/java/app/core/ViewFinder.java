package app.core;

import android.app.Activity;
import android.view.View;

/** Finds views of an activity. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view with the id in the activity's window; null when there is none. */
    public static View find(Activity activity, int viewId) {
        return activity.findViewById(viewId);
    }

    /** The view with the id inside the root; throws when the root has none. */
    public static View requireViewById(View root, int viewId) {
        return root.requireViewById(viewId);
    }

    /** The view with the id inside the root, or null. */
    public static View find(View root, int viewId) {
        return root.findViewById(viewId);
    }

    /** The text view with the id inside the root, or null. */
    public static android.widget.TextView findTextView(View root, int viewId) {
        return root.findViewById(viewId);
    }
}
