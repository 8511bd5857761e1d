/*
 * Passes the call straight through, so the caller chooses whether the inflated layout is added to
 * the container.
 */
package X;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a screen's layout into its container.
 */
public final class InflaterUtils {
    public static View inflate(LayoutInflater inflater, ViewGroup container, int layoutRes, boolean attachToRoot) {
        // When attachToRoot is true, the returned view is the container, not the inflated layout.
        return inflater.inflate(layoutRes, container, attachToRoot);
    }
}
