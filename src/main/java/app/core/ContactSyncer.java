/*
 * Keeps the contact store, jid equality helper and group admin cache it is built with in final
 * fields; none of its shown code reads them.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class ContactSyncer {
    public final ContactStore contactStore;
    public final JidEqualityHelper jidEqualityHelper;
    public final GroupAdminCache groupAdminCache;

    public ContactSyncer(ContactStore contactStore, JidEqualityHelper jidEqualityHelper, GroupAdminCache groupAdminCache) {
        this.contactStore = contactStore;
        this.jidEqualityHelper = jidEqualityHelper;
        this.groupAdminCache = groupAdminCache;
    }
}
