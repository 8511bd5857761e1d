/*
 * Binds one row view: the constructor looks up the avatar and three text views once, so later code
 * reads them from the fields instead of searching the view tree each time.
 */
package app.core;

import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;

import com.lanvedor.w4y.R;

/**
 * An order request row of the orders hub: the buyer's photo and name and the request.
 */
public class ChatHolder extends ItemViewHolder {
    public final PhotoLoader photoLoader;
    public final ImageView avatarView;
    public final TextView nameView;
    public final TextView subtitleView;
    public final TextView detailView;

    public ChatHolder(View view, PhotoLoader photoLoader, OrderRequestTracker requestTracker) {
        super(view);
        this.photoLoader = photoLoader;
        // tracker is not declared here, so it is inherited from ItemViewHolder; it takes the event
        // tracker that the request tracker holds at construction time.
        this.tracker = requestTracker.eventTracker;
        avatarView = view.findViewById(R.id.order_row_avatar);
        nameView = view.findViewById(R.id.order_row_name);
        subtitleView = view.findViewById(R.id.order_row_subtitle);
        detailView = view.findViewById(R.id.order_row_detail);
    }
}
