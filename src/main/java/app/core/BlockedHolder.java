/*
 * Holds one orders-hub notice row. The base holder gets the view, and the seller state, avatar
 * loader and three text views are kept here for binding.
 */
package app.core;

import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;

import com.lanvedor.w4y.R;

/**
 * The notice of a blocked merchant account in the orders hub, with its action.
 */
public class BlockedHolder extends ItemViewHolder {
    public final JidEqualityHelper sellerState;
    public final AvatarLoader avatarLoader;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView actionView;

    public BlockedHolder(View view, JidEqualityHelper sellerState, AvatarLoader avatarLoader) {
        super(view);
        this.sellerState = sellerState;
        this.avatarLoader = avatarLoader;
        // The views are looked up once here so later binding reuses them; each is null if the
        // inflated layout lacks that id.
        titleView = view.findViewById(R.id.banner_title);
        subtitleView = view.findViewById(R.id.banner_subtitle);
        actionView = view.findViewById(R.id.banner_action);
    }
}
