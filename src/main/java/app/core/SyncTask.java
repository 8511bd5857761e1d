/*
 * Holds the collaborators of one queued contact profile sync and, when the queue runs it, hands
 * control to the ops object alone. Of the thirteen fields, only ops is read by run(); the other
 * twelve are stored but unused here.
 */
package app.core;

/**
 * A contact's profile sync queued by the sync factory. It carries the inline ops, which run it
 * when the queue gets to it.
 */
public class SyncTask implements Runnable {
    public final SyncHelper syncHelper;
    public final SyncFlags syncFlags;
    public final SyncBridge bridge;
    public final SyncScheduler scheduler;
    public final SyncCache syncCache;
    public final ContactSyncRequest request;
    public final ContactSyncDispatcher callbackDispatcher;
    /**
     * The only field run() uses; what the sync does, and how it handles failure, is decided by its
     * run().
     */
    public final ContactSyncOps ops;
    public final NetworkUtils networkUtils;
    public final Dispatcher dispatcher;
    public final ContactStore contactStore;
    public final SyncCallbackFactory callbackFactory;
    public final ChatSettings chatSettings;

    public SyncTask(SyncHelper syncHelper, SyncFlags syncFlags, SyncBridge bridge, SyncScheduler scheduler, SyncCache syncCache, ContactSyncRequest request, ContactSyncDispatcher callbackDispatcher, ContactSyncOps ops, NetworkUtils networkUtils, Dispatcher dispatcher, ContactStore contactStore, SyncCallbackFactory callbackFactory, ChatSettings chatSettings) {
        this.syncHelper = syncHelper;
        this.syncFlags = syncFlags;
        this.bridge = bridge;
        this.scheduler = scheduler;
        this.syncCache = syncCache;
        this.request = request;
        this.callbackDispatcher = callbackDispatcher;
        this.ops = ops;
        this.networkUtils = networkUtils;
        this.dispatcher = dispatcher;
        this.contactStore = contactStore;
        this.callbackFactory = callbackFactory;
        this.chatSettings = chatSettings;
    }

    @Override
    public void run() {
        // There is no try/catch here, so an exception from ops propagates to the thread that runs
        // this task.
        ops.run();
    }
}
