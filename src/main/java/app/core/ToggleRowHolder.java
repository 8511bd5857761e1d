package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** A summary row of the ads settings: a title and its text; a row with an action takes taps. */
public class ToggleRowHolder extends AdSettingsViewHolder implements View.OnClickListener {
    public SummaryItem model;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View separatorView;

    public ToggleRowHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.ad_row_title);
        subtitleView = view.findViewById(R.id.ad_row_subtitle);
        separatorView = view.findViewById(R.id.ad_row_separator);
    }

    @Override
    public void onClick(View view) {
        if (model != null) {
            model.performClick(view);
        }
    }
}
