package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * The tag of a status row of the updates tab: whether it is a new update, and how many of its
 * statuses are unseen (0 for a viewed status).
 */
public final class ContactRowData implements StatusEvent {
    public final StatusItem status;
    public final boolean isUpdate;
    public final MutableLiveData<Integer> unreadCount;

    public ContactRowData(StatusItem status, boolean isUpdate) {
        this.status = status;
        this.isUpdate = isUpdate;
        this.unreadCount = new MutableLiveData<>(isUpdate ? 1 : 0);
    }

    /** The contact a contact list's row shows, and whether the row is selected. */
    public ChatInfo2 item;
    public boolean selected;
}
