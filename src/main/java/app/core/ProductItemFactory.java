package app.core;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.widget.CheckedTextView;

/**
 * Makes the rows of product lists.
 */
public class ProductItemFactory {
    /** A row that shows a product's name and whether it is checked. */
    public CheckedTextView newRow(Context context) {
        CheckedTextView row = new CheckedTextView(context);
        StateListDrawable mark = new StateListDrawable();
        mark.addState(new int[] {android.R.attr.state_checked},
                context.getResources().getDrawable(android.R.drawable.checkbox_on_background));
        mark.addState(new int[0],
                context.getResources().getDrawable(android.R.drawable.checkbox_off_background));
        row.setCheckMarkDrawable(mark);
        row.setPadding(32, 24, 32, 24);
        return row;
    }
}
