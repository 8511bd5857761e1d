package app.core;

/**
 * Served by AppComponent.contactLabelStore.
 */
public class ContactLabelStore {
}
