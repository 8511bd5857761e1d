package app.core;

import com.lanvedor.jid.Jid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** The group participants' chat states on this device, by the participant's raw jid. */
public class ParticipantStateStore {
    public final Map<String, ParticipantStateEntry> entries = new LinkedHashMap<>();

    /** A copy, so entries can be removed while it is read. */
    public synchronized Collection<ParticipantStateEntry> getAll() {
        return new ArrayList<>(entries.values());
    }

    public synchronized StateEntry get(Jid jid) {
        return entries.get(jid.getRawString());
    }

    public synchronized void put(ParticipantStateEntry entry) {
        entries.put(entry.identity.jid.getRawString(), entry);
    }

    public synchronized void remove(Jid jid) {
        entries.remove(jid.getRawString());
    }
}
