/*
 * Holds the views of one contact row of the ads settings. Each view is looked up once by id when
 * the holder is built, so binding does not search the layout again. Only the model field is left
 * open after construction.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** A contact row of the ads settings. */
public class ContactHolder extends AdSettingsViewHolder {
    /**
     * Starts null; the constructor never sets it.
     */
    public ContactModel model;
    public final TextView nameView;
    public final TextView phoneView;
    public final TextView titleView;
    public final TextView titleShadowView;
    public final TextView subtitleView;
    public final TextView subtitleShadowView;
    public final View clickTarget;
    public final ImageView avatarView;
    public final ImageView badgeView;

    /**
     * Each lookup gives null when the inflated layout has no view with that id.
     */
    public ContactHolder(View view) {
        super(view);
        nameView = view.findViewById(R.id.ad_row_name);
        phoneView = view.findViewById(R.id.ad_row_phone);
        titleView = view.findViewById(R.id.ad_row_title);
        titleShadowView = view.findViewById(R.id.ad_row_title_shadow);
        subtitleView = view.findViewById(R.id.ad_row_subtitle);
        subtitleShadowView = view.findViewById(R.id.ad_row_subtitle_shadow);
        clickTarget = view.findViewById(R.id.ad_row_click_target);
        avatarView = view.findViewById(R.id.ad_row_avatar);
        badgeView = view.findViewById(R.id.ad_row_badge);
    }
}
