/*
 * Updates the smart list target selector when its position changes. It stores the new position on
 * the fragment and decides whether the checkbox row may be shown. It then shows or hides that row
 * and, when it is shown, sets the checkbox from the second argument. A missing smartList,
 * checkBoxLayout or checkBox throws an illegal-state error named after that field.
 */
package app.core;

import android.view.View;
import android.widget.CompoundButton;

import com.lanvedor.marketingmessage.audienceselector.view.fragment.SmartListTargetSelectorFragment;

public final class SmartListVisibilityHandler extends ActivityStack implements BinaryFunction {
    public final SmartListTargetSelectorFragment fragment;

    public SmartListVisibilityHandler(SmartListTargetSelectorFragment smartListTargetSelectorFragment) {
        super(2);
        this.fragment = smartListTargetSelectorFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = CollectionUtils.unboxInt(obj);
        int i2 = CollectionUtils.unboxInt(obj2);
        SmartListTargetSelectorFragment smartListTargetSelectorFragment = this.fragment;
        // The position is stored first because the eligibility test below reads it back from the
        // fragment.
        smartListTargetSelectorFragment.position = i;
        SmartList smartList = smartListTargetSelectorFragment.smartList;
        if (smartList == null) {
            throw ActivityUtils.illegalState("smartList");
        }
        boolean z = false;
        // The row shows only for an eligible list with an entry at this position; e.g. position 3
        // needs at least 4 entries.
        if (smartList.isEligible() && smartList.entries.size() > smartListTargetSelectorFragment.position) {
            z = true;
        }
        smartListTargetSelectorFragment.showCheckBox = z;
        View view = smartListTargetSelectorFragment.checkBoxLayout;
        if (view == null) {
            throw ActivityUtils.illegalState("checkBoxLayout");
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden row takes no layout space.
        int visibility = z ? 0 : 8;
        if (z) {
            CompoundButton checkBox = smartListTargetSelectorFragment.checkBox;
            if (checkBox != null) {
                // The checkbox is checked only when the second argument is 0; while the row is
                // hidden, the checkbox keeps its previous state.
                checkBox.setChecked(i2 == 0);
            } else {
                throw ActivityUtils.illegalState("checkBox");
            }
        }
        view.setVisibility(visibility);
        return UnitResult.INSTANCE;
    }
}
