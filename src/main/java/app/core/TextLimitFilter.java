package app.core;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * Keeps a text field to a number of characters.
 */
public class TextLimitFilter extends InputFilter.LengthFilter {
    public TextLimitFilter(int max) {
        super(max);
    }

    /** Sets the field's one filter, in the array, to the limit. */
    public static void setMaxLength(EditText field, TextLimitFilter[] filters, int max) {
        filters[0] = new TextLimitFilter(max);
        field.setFilters(filters);
    }
}
