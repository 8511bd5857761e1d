/*
 * Tracks which contact is selected and schedules a refresh task, a ViewModelTask with code 48, on
 * chatSettings at construction and again whenever the selected jid changes. The task is removed
 * before each repost and when the model is cleared, so a change drops any queued copy first.
 */
package app.core;

import com.lanvedor.jid.UserJid;

import java.util.List;

public final class ContactSelectionState extends ViewModelBase {
    public final NonNullLiveData snapshotLive;
    public final Runnable refreshRunnable;
    public final SelectionHost host;
    public final ContactSelectionStore contactSelectionStore;
    public UserJid initialJid;
    public UserJid selectedJid;
    public final ChatSettings chatSettings;
    public List snapshotList;

    public ContactSelectionState(SelectionHost selectionHost, UserJid userJid, ContactSelectionStore contactSelectionStore, ChatSettings chatSettings) {
        this.initialJid = userJid;
        this.contactSelectionStore = contactSelectionStore;
        this.chatSettings = chatSettings;
        this.host = selectionHost;
        // Starts with an all-null snapshot object because NonNullLiveData rejects a null value
        // itself.
        this.snapshotLive = new NonNullLiveData(new ContactSnapshot(null, null, null));
        this.refreshRunnable = new ViewModelTask(this, 48);
        this.chatSettings.post(this.refreshRunnable);
    }

    @Override
    public void onCleared() {
        // Removing the task here stops a queued refresh from running against a cleared model.
        this.chatSettings.remove(this.refreshRunnable);
    }

    public final void setJid(UserJid userJid) {
        // NullChecks.areEqual lets a null jid be compared; passing the current jid again schedules
        // nothing.
        if (!NullChecks.areEqual(userJid, this.selectedJid)) {
            this.selectedJid = userJid;
            this.chatSettings.remove(this.refreshRunnable);
            this.chatSettings.post(this.refreshRunnable);
        }
    }
}
