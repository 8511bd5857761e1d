/*
 * Prepares one contact sync request and queues it on the sync executor. run() gives the request
 * the sync store's context and the callback dispatcher as its listener, then queues it as
 * ActionRunnable kind 1, so results reach ContactSyncDispatcher and then its ContactSyncCallback.
 */
package app.core;

/**
 * Runs one contact's profile sync: the request gets the app's shared sync context and this
 * sync's callback, and ActionRunnable 1 runs it on the sync executor.
 */
public class ContactSyncOps implements Runnable {
    public final BusinessProfileManager profileManager;
    public final ContactSyncRequest request;
    public final ContactSyncHandler handler;
    public final ContactSyncDispatcher callbackDispatcher;
    public final SyncStore syncStore;
    public final NetworkUtils networkUtils;
    public final Dispatcher dispatcher;
    public final SyncListener syncListener;
    public final BusinessAddressStore addressStore;
    public final ContactStore contactStore;
    public final SyncExecutor syncExecutor;

    public ContactSyncOps(BusinessProfileManager profileManager, ContactSyncRequest request, ContactSyncHandler handler, ContactSyncDispatcher callbackDispatcher, SyncStore syncStore, NetworkUtils networkUtils, Dispatcher dispatcher, SyncListener syncListener, BusinessAddressStore addressStore, ContactStore contactStore, SyncExecutor syncExecutor) {
        this.profileManager = profileManager;
        this.request = request;
        this.handler = handler;
        this.callbackDispatcher = callbackDispatcher;
        this.syncStore = syncStore;
        this.networkUtils = networkUtils;
        this.dispatcher = dispatcher;
        this.syncListener = syncListener;
        this.addressStore = addressStore;
        this.contactStore = contactStore;
        this.syncExecutor = syncExecutor;
    }

    @Override
    public void run() {
        // Both fields are set on the request itself just before it is queued, so the runnable sees
        // them when it runs the sync.
        request.context = syncStore.context;
        request.listener = callbackDispatcher;
        // The request is queued here, unlike ContactSyncCoordinator.fetch, which runs kind 1 on
        // the calling thread, so run() returns before the sync finishes.
        syncExecutor.execute(new ActionRunnable(request, 1));
    }
}
