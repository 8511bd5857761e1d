package app.core;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * A row of a recipient list: the contact's name with its check box, and a status line under it.
 */
public class RecipientViewHolder {
    public final CheckBox textView;
    public final TextView statusView;

    public RecipientViewHolder(CheckBox textView, TextView statusView) {
        this.textView = textView;
        this.statusView = statusView;
    }

    /** Shows the status line; enabled says whether the row can still be picked. */
    public void setStatusText(String text, boolean enabled) {
        statusView.setText(text);
        statusView.setVisibility(text == null ? android.view.View.GONE : android.view.View.VISIBLE);
        textView.setEnabled(enabled);
    }
}
