package app.core;

/** Hands the result of a contact's profile sync on to its callback (kind 0); an error is dropped. */
public class ContactSyncDispatcher extends ResultCallback {
    public final ContactSyncCallback callback;
    public final ContactSyncCoordinator coordinator;

    public ContactSyncDispatcher(ContactSyncCallback callback, int kind, ContactSyncCoordinator coordinator) {
        super(kind);
        this.callback = callback;
        this.coordinator = coordinator;
    }

    @Override
    public void onResult(Object result) {
        callback.onResult(result);
    }
}
