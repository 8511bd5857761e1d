package app.core;

/** Kind 48: the contact selection's snapshot is made again from the chosen jid. */
public class ViewModelTask implements Runnable {
    public final ContactSelectionState state;
    public final int kind;

    public ViewModelTask(ContactSelectionState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        com.lanvedor.jid.UserJid jid = state.selectedJid != null ? state.selectedJid : state.initialJid;
        state.snapshotLive.setValue(new ContactSnapshot(jid, state.contactSelectionStore.get(jid), state.initialJid));
    }
}
