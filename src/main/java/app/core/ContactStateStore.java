package app.core;

import com.lanvedor.jid.Jid;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The contacts' chat states on this device, by raw jid. */
public class ContactStateStore {
    public final Map<String, ContactStateEntry> entries = new LinkedHashMap<>();

    /** A copy, so entries can be removed while it is read. */
    public synchronized List<ContactStateEntry> getAll() {
        return new ArrayList<>(entries.values());
    }

    public synchronized ContactStateEntry get(Jid jid) {
        return entries.get(jid.getRawString());
    }

    public synchronized void put(ContactStateEntry entry) {
        entries.put(entry.rawJid, entry);
    }

    public synchronized void remove(Jid jid) {
        entries.remove(jid.getRawString());
    }
}
