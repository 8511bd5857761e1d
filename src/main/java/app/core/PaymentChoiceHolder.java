/*
 * Binds one payment option row, looking up its four views once when the holder is made so that
 * later binding reuses the same references.
 */
package app.core;

import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;

import com.lanvedor.w4y.R;
import android.widget.CompoundButton;

/**
 * A payment option row of the orders hub with its check box.
 */
public class PaymentChoiceHolder extends ItemViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final CompoundButton checkBox;

    public PaymentChoiceHolder(View view, ClickTracker clickTracker) {
        super(view);
        // Keeps only the click tracker's event tracker, in the field the base holder declares.
        this.tracker = clickTracker.eventTracker;
        // findViewById returns null when the row's layout lacks that id.
        titleView = view.findViewById(R.id.list_row_title);
        subtitleView = view.findViewById(R.id.list_row_subtitle);
        iconView = view.findViewById(R.id.list_row_icon);
        checkBox = view.findViewById(R.id.list_row_check);
    }
}
