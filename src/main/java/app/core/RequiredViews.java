package app.core;

import android.view.View;

/** Finds a view that must be there. */
public final class RequiredViews {
    private RequiredViews() {
    }

    /** The view with the id inside the root; throws when the root has none. */
    public static View find(View root, int viewId) {
        return root.requireViewById(viewId);
    }
}
