/*
 * Groups the navigation, preferences, contact sync, server property, message store and media store
 * dependencies into public final fields, so that one object carries all six.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding163Service {
    public final NavigationHelper navigationHelper;
    public final SharedPrefs sharedPrefs;
    public final ContactSyncHelper contactSyncHelper;
    public final ServerProps serverProps;
    public final MessageStore messageStore;
    public final MediaStore mediaStore;

    /**
     * Copies each argument straight into its like-named field with no null checks, so a null
     * argument stays null.
     */
    public Binding163Service(NavigationHelper navigationHelper, SharedPrefs sharedPrefs, ContactSyncHelper contactSyncHelper, ServerProps serverProps, MessageStore messageStore, MediaStore mediaStore) {
        this.navigationHelper = navigationHelper;
        this.sharedPrefs = sharedPrefs;
        this.contactSyncHelper = contactSyncHelper;
        this.serverProps = serverProps;
        this.messageStore = messageStore;
        this.mediaStore = mediaStore;
    }
}
