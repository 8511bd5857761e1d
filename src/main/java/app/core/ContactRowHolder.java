package app.core;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.w4y.R;

/**
 * One contact row of a contact picker: the name, a status line, the labels and the check box.
 */
public class ContactRowHolder extends StatusViewHolder {
    public final TextView nameText;
    public final TextView statusText;
    public final CheckBox checkBox;
    public final com.lanvedor.TextEmojiLabel labelText;
    /** In the status list, the account's own row: its label (the labels view), photo, badge and add button. */
    public final com.lanvedor.TextEmojiLabel label;
    public final com.lanvedor.status.ContactStatusThumbnail thumbnail;
    public final View badgeContainer;
    public final View addButton;
    /** Looked up when first needed. */
    public android.widget.ImageView statusBadge;
    /** Whether the account may post a status now. */
    public boolean canAddStatus;

    public ContactRowHolder(View row) {
        super(row);
        nameText = row.findViewById(R.id.item_title);
        statusText = row.findViewById(R.id.item_description);
        checkBox = row.findViewById(R.id.contact_row_check);
        labelText = row.findViewById(R.id.contact_row_labels);
        label = labelText;
        thumbnail = row.findViewById(R.id.status_list_thumbnail);
        badgeContainer = row.findViewById(R.id.status_list_badge_container);
        addButton = row.findViewById(R.id.status_list_add);
    }

    /** Names the contact on the photo. */
    public void bindThumbnail(ChatInfo2 contact, com.lanvedor.status.ContactStatusThumbnail thumbnail) {
        thumbnail.setContentDescription(contact.jid.user);
    }

    /** Marks the photo selected while the account has unseen statuses of its own. */
    public void applyThumbnailState(com.lanvedor.status.ContactStatusThumbnail thumbnail, ContactItem item) {
        thumbnail.setSelected(item.statusInfo() != null && item.statusInfo().unseenCount() > 0);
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
