package app.core;

import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;

import com.lanvedor.w4y.R;

/**
 * A banner of the orders hub: an icon, a title, a text, a button, an action and a close button; the close takes the banner's row out of the list.
 */
public class BannerHolder extends ItemViewHolder implements DismissibleBanner.Listener {
    /** The ads settings' banner shown, and its view; closing it runs the banner's action. */
    public BannerModel model;
    public final DismissibleBanner banner;

    public final ImageView iconView;
    public final ImageView logoView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView label;
    public final TextView button;
    public final TextView actionView;
    public final View closeView;
    /** The banner's place in the list. */
    public int index;

    public BannerHolder(View view, UnaryFunction remover) {
        super(view);
        this.remover = remover;
        iconView = view.findViewById(R.id.banner_icon);
        logoView = iconView;
        titleView = view.findViewById(R.id.banner_title);
        subtitleView = view.findViewById(R.id.banner_subtitle);
        label = view.findViewById(R.id.banner_label);
        button = view.findViewById(R.id.banner_button);
        actionView = view.findViewById(R.id.banner_action);
        closeView = view.findViewById(R.id.banner_close);
        banner = view.findViewById(R.id.ad_row_banner);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void onDismissed() {
        if (model != null) {
            model.performClick(itemView);
        }
    }
}
