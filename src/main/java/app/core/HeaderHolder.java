package app.core;

import android.view.View;
import android.widget.TextView;

/**
 * A section header of the orders hub.
 */
public class HeaderHolder extends ItemViewHolder implements View.OnClickListener {
    /** The ads settings' header shown, whose action a tap runs. */
    public HeaderModel model;

    public final TextView titleView;

    public HeaderHolder(View view) {
        super(view);
        titleView = (TextView) view;
    }

    @Override
    public void onClick(View view) {
        if (model != null) {
            model.performClick(view);
        }
    }
}
