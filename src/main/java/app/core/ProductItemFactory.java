package app.core;

import android.content.Context;
import android.widget.CheckedTextView;

/**
 * Makes the rows of product lists.
 */
public class ProductItemFactory {
    /** A row that shows a product's name and whether it is checked. */
    public CheckedTextView newRow(Context context) {
        CheckedTextView row = new CheckedTextView(context);
        row.setCheckMarkDrawable(android.R.drawable.checkbox_off_background);
        row.setPadding(32, 24, 32, 24);
        return row;
    }
}
