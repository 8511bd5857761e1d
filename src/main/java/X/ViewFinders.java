/*
 * Casts the view that ViewLookup.requireView finds to ViewGroup; the lookup throws when the id is
 * absent.
 */
package X;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds typed views.
 */
public final class ViewFinders {
    private ViewFinders() {
    }

    public static ViewGroup findViewGroup(View root, int id) {
        return (ViewGroup) ViewLookup.requireView(root, id);
    }
}
