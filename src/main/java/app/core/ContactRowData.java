package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * The tag of a status row of the updates tab: whether it is a new update, and how many of its
 * statuses are unseen (0 for a viewed status).
 */
public final class ContactRowData implements StatusEvent, StatusListItem {
    public final StatusItem status;
    public final boolean isUpdate;
    public final MutableLiveData<Integer> unreadCount;
    /** In the status list: the poster, its statuses (one, unseen while a new update), the row's subtitle and whether the poster is muted. */
    public final ChatInfo2 contact;
    public final ListItem statusInfo;
    public CharSequence subtitle;
    public final boolean muted;

    public ContactRowData(StatusItem status, boolean isUpdate) {
        this.status = status;
        this.isUpdate = isUpdate;
        this.unreadCount = new MutableLiveData<>(isUpdate ? 1 : 0);
        this.contact = new ChatInfo2(MessageQueue.toJid(status.from));
        this.statusInfo = new ListItem(1, isUpdate ? 1 : 0);
        this.muted = status.muted;
    }

    /** The contact a contact list's row shows, and whether the row is selected. */
    public ChatInfo2 item;
    public boolean selected;
}
