/*
 * Holds one ads settings option row: its views are looked up by id once, when the holder is made,
 * and clicks are passed to the row's bound model.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

import androidx.constraintlayout.widget.ConstraintLayout;

/** An option row of the ads settings: title, tag, icon, detail and a trailing icon. */
public class OptionHolder extends AdSettingsViewHolder implements View.OnClickListener {
    /**
     * Null until a row is bound; the click handler checks it.
     */
    public OptionModel model;
    public final TextView titleView;
    public final TextView tagView;
    public final ImageView iconView;
    public final TextView detailView;
    public final View detailContainer;
    public final ConstraintLayout constraintLayout;
    public final ImageView trailingIcon;

    public OptionHolder(View view) {
        super(view);
        // findViewById gives null when the row's layout lacks that id, leaving the matching field
        // null.
        titleView = view.findViewById(R.id.ad_row_title);
        tagView = view.findViewById(R.id.ad_row_tag);
        iconView = view.findViewById(R.id.ad_row_icon);
        detailView = view.findViewById(R.id.ad_row_detail);
        detailContainer = view.findViewById(R.id.ad_row_detail_container);
        constraintLayout = view.findViewById(R.id.ad_row_container);
        trailingIcon = view.findViewById(R.id.ad_row_trailing);
    }

    @Override
    public void onClick(View view) {
        // A click that comes before any model is bound does nothing.
        if (model != null) {
            model.performClick(view);
        }
    }
}
