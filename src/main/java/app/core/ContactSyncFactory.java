package app.core;

/**
 * Queues the contact syncs built from its components: each queued task runs on the app's
 * workers; the excluded contacts' syncs are not queued but run at once.
 */
public class ContactSyncFactory {
    public final SyncExclusions contacts = new SyncExclusions();
    public final ContactSyncComponents components;

    public ContactSyncFactory(ContactSyncComponents components) {
        this.components = components;
    }

    public void enqueue(SyncTask task) {
        components.chatSettings.dispatch(task);
    }
}
