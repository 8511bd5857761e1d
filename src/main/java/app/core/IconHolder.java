package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** A row of the ads settings with a title and an icon. */
public class IconHolder extends AdSettingsViewHolder {
    public final TextView titleView;
    public final ImageView iconView;

    public IconHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.ad_row_title);
        iconView = view.findViewById(R.id.ad_row_icon);
    }
}
