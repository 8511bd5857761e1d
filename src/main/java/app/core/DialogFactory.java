package app.core;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Makes the app's alert dialog builders.
 */
public class DialogFactory {
    /** A dialog builder themed by the context. */
    public static AlertDialogBuilder createBuilder(Context context) {
        return new AlertDialogBuilder(context);
    }

    /** A dialog builder themed by the context of the fragment. */
    public static DialogBuilder createBuilder(Fragment fragment) {
        return new DialogBuilder(fragment.requireContext());
    }

    public static DialogBuilder create(android.app.Activity activity) {
        return new DialogBuilder(activity);
    }

    /** A dialog builder themed by the context of the fragment. */
    public static DialogBuilder create(Fragment fragment) {
        return new DialogBuilder(fragment.requireContext());
    }
}
