/*
 * Static methods that each return a new DialogBuilder for an activity, any context, or a
 * fragment's context; the class is never instantiated.
 */
package app.core;

import android.app.Activity;

/**
 * Makes dialog builders.
 */
public final class DialogBuilderFactory {
    private DialogBuilderFactory() {
    }

    public static DialogBuilder create(Activity activity) {
        return new DialogBuilder(activity);
    }

    public static DialogBuilder create(androidx.fragment.app.Fragment fragment) {
        // requireContext throws if the fragment is not attached, so call this only while it is.
        return new DialogBuilder(fragment.requireContext());
    }

    public static DialogBuilder newBuilder(android.content.Context context) {
        return new DialogBuilder(context);
    }
}
