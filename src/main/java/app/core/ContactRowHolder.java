package app.core;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.w4y.R;

/**
 * One contact row of a contact picker: the name, a status line, the labels and the check box.
 */
public class ContactRowHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final TextView statusText;
    public final CheckBox checkBox;
    public final com.lanvedor.TextEmojiLabel labelText;

    public ContactRowHolder(View row) {
        super(row);
        nameText = row.findViewById(R.id.item_title);
        statusText = row.findViewById(R.id.item_description);
        checkBox = row.findViewById(R.id.contact_row_check);
        labelText = row.findViewById(R.id.contact_row_labels);
    }

    /** Shows the status text in place of the check box when replacing is set. */
    public void setStatusText(String text, boolean replacing) {
        statusText.setText(text);
        statusText.setVisibility(View.VISIBLE);
        checkBox.setVisibility(replacing ? View.INVISIBLE : View.VISIBLE);
    }

    public void setChecked(boolean checked) {
        statusText.setVisibility(View.GONE);
        checkBox.setVisibility(View.VISIBLE);
        checkBox.setChecked(checked);
    }
}
