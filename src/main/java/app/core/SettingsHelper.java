package app.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Opens a bottom sheet at its full height. */
public final class SettingsHelper {
    private SettingsHelper() {
    }

    public static void attach(View sheet, BottomSheetBehavior behavior) {
        behavior.setPeekHeight(sheet.getHeight());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
