package app.core;

import android.view.View;
import android.widget.TextView;

/**
 * A section header of the orders hub.
 */
public class HeaderHolder extends ItemViewHolder {
    public final TextView titleView;

    public HeaderHolder(View view) {
        super(view);
        titleView = (TextView) view;
    }
}
