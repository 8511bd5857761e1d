/*
 * Holds the views of one link row and forwards a click on the row to the row model bound to the
 * holder, if there is one.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** A link row of the ads settings, shown as a card for flags 2. */
public class LinkRowHolder extends AdSettingsViewHolder implements View.OnClickListener {
    public LinkRowModel model;
    public WeakModelObserver handle;
    public final View actionView;
    public final TextView titleView;
    public final View separatorView;
    public final View cardView;
    public final View extraView;

    /**
     * Each child view is looked up once by id, so binding can reuse these fields; an id missing
     * from the layout leaves its field null.
     */
    public LinkRowHolder(View view) {
        super(view);
        actionView = view.findViewById(R.id.ad_row_action);
        titleView = view.findViewById(R.id.ad_row_title);
        separatorView = view.findViewById(R.id.ad_row_separator);
        cardView = view.findViewById(R.id.ad_row_card);
        extraView = view.findViewById(R.id.ad_row_extra);
    }

    @Override
    public void onClick(View view) {
        // A click that arrives while no model is bound is ignored instead of throwing.
        if (model != null) {
            model.performClick(view);
        }
    }
}
