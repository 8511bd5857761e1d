/*
 * Holds the views of one settings row, each found once by id when the holder is made, and passes
 * clicks on to the row's model. The model and its observer handle are set later, so a click is
 * tied to whichever row the holder shows at that moment.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** A settings row over one media item of the ad: title, picture, badge, a clear button and its preview. */
public class ExpandableRowHolder extends AdSettingsViewHolder implements View.OnClickListener {
    public ExpandableRowModel model;
    public WeakModelObserver handle;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View badgeView;
    public final ImageView iconView;
    public final View clearButton;
    public final View adContainer;
    public final ImageLoader imageLoader;
    public final ContentPresenter contentPresenter;
    public final ContentPresenter presenter;

    public ExpandableRowHolder(View view, ImageLoader imageLoader) {
        super(view);
        titleView = view.findViewById(R.id.ad_row_title);
        subtitleView = view.findViewById(R.id.ad_row_subtitle);
        badgeView = view.findViewById(R.id.ad_row_badge);
        iconView = view.findViewById(R.id.ad_row_icon);
        clearButton = view.findViewById(R.id.ad_row_clear);
        adContainer = view.findViewById(R.id.ad_row_content);
        this.imageLoader = imageLoader;
        contentPresenter = new ContentPresenter(view.findViewById(R.id.ad_row_image));
        // Both presenter fields refer to the same object, so anything done through one is seen
        // through the other.
        presenter = contentPresenter;
    }

    @Override
    public void onClick(View view) {
        // Until a model is set, a click is dropped instead of being forwarded.
        if (model != null) {
            model.performClick(view);
        }
    }
}
