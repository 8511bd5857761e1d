/*
 * Finds the views of an ads settings choice row once, when the holder is made, and keeps them for
 * binding, together with the image loader and a ContentPresenter that wraps the row's image view.
 * A click is passed to whichever ChoiceBase model is bound at that moment.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** A choice row of the ads settings: title, subtitle, picture, helper text and an action row. */
public class ChoiceHolder extends AdSettingsViewHolder implements View.OnClickListener {
    /**
     * Not final, because the bound row can change; it stays null until a row is bound.
     */
    public ChoiceBase model;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final View actionRow;
    public final View detailRow;
    public final View plainRow;
    public final TextView helperView;
    public final View hintView;
    public final View divider;
    public final ImageLoader imageLoader;
    public final ContentPresenter contentPresenter;

    public ChoiceHolder(View view, ImageLoader imageLoader) {
        super(view);
        titleView = view.findViewById(R.id.ad_row_title);
        subtitleView = view.findViewById(R.id.ad_row_subtitle);
        iconView = view.findViewById(R.id.ad_row_icon);
        actionRow = view.findViewById(R.id.ad_row_action);
        detailRow = view.findViewById(R.id.ad_row_content);
        plainRow = view.findViewById(R.id.ad_row_plain);
        helperView = view.findViewById(R.id.ad_row_helper);
        hintView = view.findViewById(R.id.ad_row_hint);
        divider = view.findViewById(R.id.ad_row_divider);
        this.imageLoader = imageLoader;
        contentPresenter = new ContentPresenter(view.findViewById(R.id.ad_row_image));
    }

    @Override
    public void onClick(View view) {
        // A click that arrives before any model is bound is ignored rather than throwing.
        if (model != null) {
            model.performClick(view);
        }
    }
}
