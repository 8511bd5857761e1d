package app.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** View helpers for the chat list and bottom sheets. */
public final class UiHelper {
    private UiHelper() {
    }

    /** The view itself; null stays null. */
    public static View unwrap(View view) {
        return view;
    }

    /** A sheet opened by layout skips its collapsed state. */
    public static void configureBehavior(BottomSheetBehavior behavior) {
        behavior.setSkipCollapsed(true);
    }

    public static android.content.res.ColorStateList tintList(android.content.Context context, int colorRes) {
        return androidx.core.content.ContextCompat.getColorStateList(context, colorRes);
    }
}
