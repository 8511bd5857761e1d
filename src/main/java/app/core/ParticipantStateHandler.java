package app.core;

import com.lanvedor.jid.UserJid;

/**
 * The group participants' states: shown while they are in the group, a participant's message
 * leaving the account's answer pending, and the account's answer counting an exchange.
 */
public class ParticipantStateHandler extends UserStateNode {
    public final ParticipantStateStore store;
    public final StateManager stateManager;

    public ParticipantStateHandler(ParticipantStateStore store, StateManager stateManager) {
        this.store = store;
        this.stateManager = stateManager;
    }

    /**
     * The participant's identity and a builder of its state: its stored one, or a new one when the
     * source names it as a member of a group; nothing for a user of a one-to-one chat.
     */
    public StateChangeResult computeChange(UpdateSource source, UserJid userJid) {
        StateEntry stored = store.get(userJid);
        if (stored != null) {
            ParticipantStateEntry entry = (ParticipantStateEntry) stored;
            return new StateChangeSuccess(new Pair2(entry.identity, entry.snapshot.toBuilder()));
        }
        if (source instanceof ParticipantIdentity && ((ParticipantIdentity) source).group != null && userJid.equals(((ParticipantIdentity) source).jid)) {
            return new StateChangeSuccess(new Pair2(source, new StateBuilder()));
        }
        return StateChangeNoop.INSTANCE;
    }

    /** Commits a changed entry to the state manager unless the event asked for no notice (mode 0). */
    public void notifyChange(ParticipantStateEntry entry, int notifyMode) {
        if (entry != null && notifyMode != 0) {
            stateManager.commit(entry);
        }
    }
}
