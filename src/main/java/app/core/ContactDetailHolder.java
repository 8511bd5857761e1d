package app.core;

import android.view.View;
import android.widget.TextView;

import com.lanvedor.TextEmojiLabel;
import com.lanvedor.status.ContactStatusThumbnail;
import com.lanvedor.w4y.R;

/**
 * A contact's row that a long press selects through its selection listener; in the status list,
 * the contact's statuses row (photo ringed by its statuses, name, no subtitle).
 */
public class ContactDetailHolder extends StatusViewHolder {
    public final Listener selectionListener;
    public final View rowView;
    public final TextView subtitleView;
    public final ContactStatusThumbnail thumbnail;
    public final ChatStore chatStore;
    public final TextLabelHolder nameHolder;
    public final QuantityFormatter pluralFormatter;

    public ContactDetailHolder(View itemView, ChatStore chatStore, Listener selectionListener) {
        super(itemView);
        this.selectionListener = selectionListener;
        this.rowView = itemView;
        this.subtitleView = itemView.findViewById(R.id.status_list_subtitle);
        this.thumbnail = itemView.findViewById(R.id.status_list_thumbnail);
        this.chatStore = chatStore;
        this.nameHolder = new TextLabelHolder((TextEmojiLabel) itemView.findViewById(R.id.contact_name), chatStore);
        this.pluralFormatter = new QuantityFormatter(itemView.getResources());
    }

    /** Names the contact on the photo. */
    public void bindThumbnail(ChatInfo2 contact, ContactStatusThumbnail thumbnail) {
        thumbnail.setContentDescription(chatStore.getDisplayName(contact));
    }

    /** Told of a selected contact. */
    public interface Listener {
        void onContactSelected(ChatKey jid, boolean selected);
    }
}
