/*
 * Holds the views of a payment breakdown row, each looked up once from the row's view: the note,
 * the container for tax rows, a divider, and the total's label and amount.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

import android.view.ViewGroup;

/** The amount of an ad's payment with its taxes and total. */
public class TaxBreakdownHolder extends AdSettingsViewHolder {
    public final TextView noteView;
    public final ViewGroup rowsContainer;
    public final View rowsDivider;
    public final TextView summaryLabelView;
    public final TextView summaryAmountView;

    public TaxBreakdownHolder(View view) {
        super(view);
        noteView = view.findViewById(R.id.ad_row_note);
        rowsContainer = view.findViewById(R.id.ad_row_rows);
        rowsDivider = view.findViewById(R.id.ad_row_divider);
        // The total's label and amount reuse the ad_row_title and ad_row_value ids, so the layout
        // must define both.
        summaryLabelView = view.findViewById(R.id.ad_row_title);
        summaryAmountView = view.findViewById(R.id.ad_row_value);
    }
}
