package app.core;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanvedor.adscreation.lwi.ui.manageads.AdAppealFragment;
import com.lanvedor.w4y.R;

/**
 * A radio group's checked option; kind 0: the appeal's reason, whose text becomes the appeal's and
 * whose "other" option asks for the reason in the details field.
 */
public class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public RadioCheckListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (kind == 0) {
            AdAppealFragment fragment = (AdAppealFragment) owner;
            RadioButton checked = group.findViewById(checkedId);
            fragment.appealReason = checked == null ? "" : checked.getText().toString();
            if (fragment.optionalDetailsInput != null) {
                fragment.optionalDetailsInput.setVisibility(checkedId == R.id.other ? View.VISIBLE : View.GONE);
            }
        }
    }
}
