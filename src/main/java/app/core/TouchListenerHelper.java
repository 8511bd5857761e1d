package app.core;

import android.graphics.PointF;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvedor.calling.callhistory.group.GroupCallParticipantPickerSheet;

/**
 * A tap on the dimmed background around the group-call sheet (kind 41): where the tap was is the
 * point that the background's touch listener keeps; a tap above the sheet hides it.
 */
public class TouchListenerHelper implements View.OnClickListener {
    public final GroupCallParticipantPickerSheet sheet;
    public final PointF touchPoint;
    public final int kind;

    public TouchListenerHelper(GroupCallParticipantPickerSheet sheet, PointF touchPoint, int kind) {
        this.sheet = sheet;
        this.touchPoint = touchPoint;
        this.kind = kind;
    }

    public static void setTouchListener(View view, GroupCallParticipantPickerSheet sheet, PointF touchPoint, int kind) {
        view.setOnClickListener(new TouchListenerHelper(sheet, touchPoint, kind));
    }

    @Override
    public void onClick(View view) {
        if (touchPoint.y < sheet.bottomSheetView.getTop()) {
            sheet.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }
}
