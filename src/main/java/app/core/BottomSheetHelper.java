package app.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvedor.calling.callhistory.group.GroupCallParticipantPickerSheet;

/**
 * Follows the group-call sheet (kind 7): the background dims as the sheet comes up, and a hidden
 * sheet closes its activity.
 */
public class BottomSheetHelper extends BottomSheetBehavior.BottomSheetCallback {
    public final GroupCallParticipantPickerSheet sheet;
    public final int kind;

    public BottomSheetHelper(GroupCallParticipantPickerSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    public static void addCallback(BottomSheetBehavior behavior, GroupCallParticipantPickerSheet sheet, int kind) {
        behavior.addBottomSheetCallback(new BottomSheetHelper(sheet, kind));
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            sheet.finish();
            sheet.overridePendingTransition(0, 0);
        }
    }

    /** The offset goes from -1 (hidden) to 0 (at its peek): the dimming follows it up to half black. */
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        float shown = Math.max(0f, Math.min(1f, slideOffset + 1f));
        sheet.backgroundDrawable.setColor(((int) (shown * 0x80) << 24));
    }
}
