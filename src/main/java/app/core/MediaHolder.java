/*
 * A view holder for one media row of the ads settings: it finds its title, caption, icon, click
 * target and image views once when it is built, and passes the clicks it receives on to its model.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

import java.util.concurrent.Executor;

/** A media row of the ads settings: title, caption, icon and the picture of its source. */
public class MediaHolder extends AdSettingsViewHolder implements View.OnClickListener {
    /**
     * Null until something sets it, and onClick then ignores the click.
     */
    public MediaModel model;
    public final TextView titleView;
    public final TextView captionView;
    public final ImageView iconView;
    public final View clickTarget;
    public final ImageView imageView;
    public final ThumbnailLoader thumbnailLoader;
    public final Executor workers;

    public MediaHolder(View view, ThumbnailLoader thumbnailLoader, Executor workers) {
        super(view);
        // Each view is looked up once per holder, so an id missing from the row's layout leaves
        // its field null.
        titleView = view.findViewById(R.id.ad_row_title);
        captionView = view.findViewById(R.id.ad_row_caption);
        iconView = view.findViewById(R.id.ad_row_icon);
        clickTarget = view.findViewById(R.id.ad_row_click_target);
        imageView = view.findViewById(R.id.ad_row_image);
        this.thumbnailLoader = thumbnailLoader;
        this.workers = workers;
    }

    @Override
    public void onClick(View view) {
        if (model != null) {
            model.performClick(view);
        }
    }
}
