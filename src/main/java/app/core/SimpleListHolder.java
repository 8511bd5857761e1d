package app.core;

import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;

import com.lanvedor.w4y.R;

/**
 * A titled row of the orders hub with an icon; a row with an image address shows it through imageLoader.
 */
public class SimpleListHolder extends ItemViewHolder {
    public final ClickHandler clickHandler;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public AvatarLoader imageLoader;

    public SimpleListHolder(View view, ClickHandler clickHandler, ClickTracker clickTracker) {
        super(view);
        this.clickHandler = clickHandler;
        this.tracker = clickTracker.eventTracker;
        titleView = view.findViewById(R.id.list_row_title);
        subtitleView = view.findViewById(R.id.list_row_subtitle);
        iconView = view.findViewById(R.id.list_row_icon);
    }
}
