/*
 * Keeps a label store, menu settings and a contact store; each is fixed once the constructor sets
 * it.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class ContactLabelSyncer {
    public final ContactLabelStore contactLabelStore;
    public final MenuSettings menuSettings;
    public final ContactStore contactStore;

    /**
     * Takes the three collaborators as given; none is checked or copied.
     */
    public ContactLabelSyncer(ContactLabelStore contactLabelStore, MenuSettings menuSettings, ContactStore contactStore) {
        this.contactLabelStore = contactLabelStore;
        this.menuSettings = menuSettings;
        this.contactStore = contactStore;
    }
}
