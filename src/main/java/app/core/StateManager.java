package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps what the group screens show of each participant: the state last committed and the phase
 * it has reached (4: settled in the group, after its first half minute).
 */
public class StateManager {
    public final AbProps abProps;
    public final ParticipantStateStore store;
    public final Map<String, ParticipantStateEntry> committed = new ConcurrentHashMap<>();
    public final Map<String, Integer> phases = new ConcurrentHashMap<>();

    public StateManager(AbProps abProps, ParticipantStateStore store) {
        this.abProps = abProps;
        this.store = store;
    }

    public void commit(ParticipantStateEntry entry) {
        committed.put(entry.identity.jid.getRawString(), entry);
    }

    public void transition(ParticipantStateEntry entry, int phase) {
        phases.put(entry.identity.jid.getRawString(), phase);
    }

    /** Stores the participant's new state and commits it. */
    public void commitSnapshot(StateSnapshot snapshot, StateEntry entry) {
        ParticipantStateEntry updated = new ParticipantStateEntry(((ParticipantStateEntry) entry).identity, snapshot, System.currentTimeMillis());
        store.put(updated);
        commit(updated);
    }
}
