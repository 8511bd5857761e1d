/*
 * Acts only when the sheet reaches the hidden state and the target is a Dialog, which it then
 * dismisses; sliding is ignored.
 */
package app.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Kind 2: a sheet laid out by its listener closes its dialog once it is hidden. */
public class BottomSheetListener extends BottomSheetBehavior.BottomSheetCallback {
    public final Object target;
    public final int kind;
    public final BottomSheetBehavior behavior;

    public BottomSheetListener(Object target, int kind, BottomSheetBehavior behavior) {
        this.target = target;
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(View sheet, int state) {
        // Any other state, or a target that is not a Dialog, does nothing, so kind and behavior
        // play no part here.
        if (state == BottomSheetBehavior.STATE_HIDDEN && target instanceof android.app.Dialog) {
            ((android.app.Dialog) target).dismiss();
        }
    }

    @Override
    public void onSlide(View sheet, float offset) {
    }
}
