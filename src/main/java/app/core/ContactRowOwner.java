package app.core;

import android.view.View;
import android.widget.TextView;

import com.lanvedor.TextEmojiLabel;
import com.lanvedor.status.ContactStatusThumbnail;
import com.lanvedor.w4y.R;

/**
 * A contact list whose long-pressed rows go to its listener, with the row's selected state; in
 * the status list, a contact's row with its photo, name, subtitle and mute state.
 */
public class ContactRowOwner extends StatusViewHolder {
    public final Listener contactListener;
    public final ContactStatusThumbnail thumbnail;
    public final View hiddenView;
    public final TextView subtitleView;
    public final ChatStore chatStore;
    public final TextLabelHolder nameHolder;
    public final MenuSettings featureConfig;

    public ContactRowOwner(View itemView, ChatStore chatStore, MenuSettings featureConfig, Listener contactListener) {
        super(itemView);
        this.contactListener = contactListener;
        this.thumbnail = itemView.findViewById(R.id.status_list_thumbnail);
        this.hiddenView = itemView.findViewById(R.id.status_list_hidden);
        this.subtitleView = itemView.findViewById(R.id.status_list_subtitle);
        this.chatStore = chatStore;
        this.nameHolder = new TextLabelHolder((TextEmojiLabel) itemView.findViewById(R.id.contact_name), chatStore);
        this.featureConfig = featureConfig;
    }

    /** Marks the photo selected while the row's statuses are unseen. */
    public void applyThumbnailState(ContactStatusThumbnail thumbnail, ContactRowData row) {
        thumbnail.setSelected(row.statusInfo.unseenCount() > 0);
    }

    /** Names the contact on the photo. */
    public void bindThumbnail(ChatInfo2 contact, ContactStatusThumbnail thumbnail) {
        thumbnail.setContentDescription(chatStore.getDisplayName(contact));
    }

    /** Shows the latest status's text on the photo, in place of the contact's name. */
    public void loadStatusPreview(ContactStatusThumbnail thumbnail, ContactRowData row) {
        thumbnail.setContentDescription(row.status.text);
    }

    /** Told of a long-pressed contact. */
    public interface Listener {
        void onContactLongClicked(ChatKey jid, boolean selected);
    }
}
