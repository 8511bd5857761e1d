package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** A button card of the ads settings: a title, a subtitle and a link that runs the row's action. */
public class ButtonHolder extends AdSettingsViewHolder implements View.OnClickListener {
    public ButtonModel model;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView actionView;

    public ButtonHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.ad_row_title);
        subtitleView = view.findViewById(R.id.ad_row_subtitle);
        actionView = view.findViewById(R.id.ad_row_action);
    }

    @Override
    public void onClick(View view) {
        if (model != null) {
            model.performClick(view);
        }
    }
}
