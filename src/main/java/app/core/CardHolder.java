/*
 * Finds a card row's title, body, two buttons, accent and icon views once in the constructor, and
 * passes each click it receives on to the alert model bound at that moment.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** A card of the ads settings with an accent and icon by its level and two buttons. */
public class CardHolder extends AdSettingsViewHolder implements View.OnClickListener {
    /**
     * Not set by the constructor, so it stays null until assigned from outside.
     */
    public AlertCardModel model;
    public final TextView titleView;
    public final TextView bodyView;
    public final TextView positiveButton;
    public final TextView negativeButton;
    public final View accentView;
    public final ImageView iconView;

    public CardHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.ad_row_title);
        bodyView = view.findViewById(R.id.ad_row_body);
        positiveButton = view.findViewById(R.id.ad_row_primary);
        negativeButton = view.findViewById(R.id.ad_row_secondary);
        accentView = view.findViewById(R.id.ad_row_accent);
        iconView = view.findViewById(R.id.ad_row_icon);
    }

    @Override
    public void onClick(View view) {
        // A click before any model is assigned is dropped instead of throwing.
        if (model != null) {
            model.performClick(view);
        }
    }
}
