package app.core;

import com.lanvedor.jid.Jid;

/**
 * Logs a contact chosen in the group-call picker (10: chosen, 11: listed, 12: chosen at a place),
 * and whether it was one of the suggestions and came from a search.
 */
public class ContactUpdateTask implements Runnable {
    public final PickerComponent component;
    public final Object contact;
    public final SuggestionsResult suggestions;
    public final int action;
    public final boolean fromSearch;

    public ContactUpdateTask(Jid jid, PickerComponent component, SuggestionsResult suggestions, int action, boolean fromSearch) {
        this(component, jid, suggestions, action, fromSearch);
    }

    public ContactUpdateTask(PickerComponent component, Object contact, SuggestionsResult suggestions, int action, boolean fromSearch) {
        this.component = component;
        this.contact = contact;
        this.suggestions = suggestions;
        this.action = action;
        this.fromSearch = fromSearch;
    }

    @Override
    public void run() {
        Object jid = contact instanceof ChatInfo2 ? ((ChatInfo2) contact).jid : contact;
        boolean suggested = suggestions != null && suggestions.jids.contains(jid);
        component.log(action, jid + (suggested ? " suggested" : "") + (fromSearch ? " search" : ""));
    }
}
