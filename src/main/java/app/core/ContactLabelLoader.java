/*
 * Keeps the label store, menu settings and contact store it is given; all three are fixed at
 * construction.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class ContactLabelLoader {
    public final ContactLabelStore contactLabelStore;
    public final MenuSettings menuSettings;
    public final ContactStore contactStore;

    /**
     * Stores each argument as given, without checking any for null.
     */
    public ContactLabelLoader(ContactLabelStore contactLabelStore, MenuSettings menuSettings, ContactStore contactStore) {
        this.contactLabelStore = contactLabelStore;
        this.menuSettings = menuSettings;
        this.contactStore = contactStore;
    }
}
