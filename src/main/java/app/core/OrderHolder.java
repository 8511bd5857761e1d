/*
 * Holds one order row's views and the helpers that fill them: the constructor looks up the avatar,
 * name, subtitle, detail and price views once from the row's layout and keeps the photo, price and
 * money formatters for binding.
 */
package app.core;

import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;

import com.lanvedor.w4y.R;

/**
 * An order row of the orders hub: the buyer's photo and name, the status, the note and the total.
 */
public class OrderHolder extends ItemViewHolder {
    public final PhotoLoader photoLoader;
    public final PriceFormatter priceFormatter;
    public final MoneyFormatter moneyFormatter;
    public final ImageView avatarView;
    public final TextView nameView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView priceView;

    public OrderHolder(View view, PhotoLoader photoLoader, PriceFormatter priceFormatter, MoneyFormatter moneyFormatter, OrderStatusObserver clickObserver) {
        super(view);
        this.photoLoader = photoLoader;
        this.priceFormatter = priceFormatter;
        this.moneyFormatter = moneyFormatter;
        // The click observer's target becomes the row's tracker, so it must be an EventTracker, as
        // OrderStatusObserver.create(EventTracker, ...) builds; any other target makes the cast
        // throw.
        this.tracker = (EventTracker) clickObserver.target;
        avatarView = view.findViewById(R.id.order_row_avatar);
        nameView = view.findViewById(R.id.order_row_name);
        subtitleView = view.findViewById(R.id.order_row_subtitle);
        detailView = view.findViewById(R.id.order_row_detail);
        priceView = view.findViewById(R.id.order_row_price);
    }
}
