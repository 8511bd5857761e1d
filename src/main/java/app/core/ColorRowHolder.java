/*
 * Holds one ads-settings row's views, looked up by id once when the holder is made, and forwards
 * taps to whichever row model is assigned when the tap arrives.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** A destination row of the ads settings: its label or a preview, description, price and icon. */
public class ColorRowHolder extends AdSettingsViewHolder implements View.OnClickListener {
    /**
     * Null until assigned, and onClick ignores taps while it is null.
     */
    public ColorRowModel model;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView actionView;
    public final ImageView iconView;
    public final ImageLoader imageLoader;

    /**
     * findViewById gives null for an id the inflated layout lacks, so any view field may be null.
     */
    public ColorRowHolder(View view, ImageLoader imageLoader) {
        super(view);
        titleView = view.findViewById(R.id.ad_row_title);
        subtitleView = view.findViewById(R.id.ad_row_subtitle);
        valueView = view.findViewById(R.id.ad_row_value);
        actionView = view.findViewById(R.id.ad_row_action);
        iconView = view.findViewById(R.id.ad_row_icon);
        this.imageLoader = imageLoader;
    }

    @Override
    public void onClick(View view) {
        if (model != null) {
            model.performClick(view);
        }
    }
}
