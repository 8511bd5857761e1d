/*
 * Starts a contact sync for one user at most once per coordinator flag, and only when the
 * repository has no entry for that user or the entry is stale. There are two paths. A non-zero
 * mode builds a ContactSyncRequest and either runs ContactSyncOps at once or hands it to the
 * factory as a queued SyncTask. Mode 0 builds a ContactSyncFetch and gives it, together with a
 * ContactSyncTask, to the coordinator's queue. Each path sets its own coordinator flag before
 * doing any work.
 */
package app.core;

import com.lanvedor.jid.UserJid;

public class ContactSyncAction implements Action, Consumer {
    /**
     * mode 0 uses the cached-entry path in invoke; any other value uses the direct sync path.
     */
    public final int mode;
    public Object owner;
    public Object userJid;
    public int count;
    public int index;
    public boolean flag;

    /**
     * owner and userJid are stored as Object, and invoke casts them back to ContactSyncCoordinator
     * and UserJid.
     */
    public ContactSyncAction(ContactSyncCoordinator coordinator, UserJid jid, int count, int index, int mode, boolean flag) {
        this.mode = mode;
        this.owner = coordinator;
        this.userJid = jid;
        if (mode != 0) {
            this.count = count;
            this.index = index;
            this.flag = flag;
        } else {
            this.flag = flag;
            this.count = count;
            this.index = index;
        }
    }

    @Override
    public final Object invoke(Object o) {
        if (mode != 0) {
            ContactSyncCoordinator coordinator = (ContactSyncCoordinator) owner;
            UserJid jid = (UserJid) userJid;
            int i = count;
            int i1 = index;
            boolean z = flag;
            ResultValue result = (ResultValue) o;
            ProductUpsellRepository repository = coordinator.repository;
            ContactEntry entry = repository.getEntry(jid);
            // The name comes from the first lookup, while a second lookup decides whether to sync.
            String name = entry == null ? null : entry.name;
            ContactEntry entry2 = repository.getEntry(jid);
            if ((entry2 == null || entry2.stale) && !coordinator.syncStarted) {
                // The flag is set before the request is built, so later calls on this coordinator
                // skip the sync even if this one fails.
                coordinator.syncStarted = true;
                String accountId = coordinator.account.accountId;
                ContactSource source = ContactSource.DEFAULT;
                ContactSyncRequest request = new ContactSyncRequest(result, source, jid, accountId, name, i, i, i1, 3);
                ContactSyncCallback callback = new ContactSyncCallback(coordinator, jid, name, z);
                // Both the direct and queued paths report to ContactSyncCallback through this one
                // dispatcher.
                ContactSyncDispatcher callbackDispatcher = new ContactSyncDispatcher(callback, 0, coordinator);
                ContactSyncFactory factory = coordinator.syncFactory;
                UserJid jid1 = request.userJid;
                // The sync runs at once with the coordinator's own dependencies when the factory's
                // contacts exclude the jid or dispatcher.isEnabled(1327) is false. Otherwise it is
                // queued.
                if (factory.contacts.isExcluded(jid1) || !coordinator.dispatcher.isEnabled(1327)) {
                    ContactStore contactStore = coordinator.contactStore;
                    BusinessAddressStore addressStore = coordinator.addressStore;
                    ContactSyncOptions options = new ContactSyncOptions(0);
                    ContactSyncHandler handler = new ContactSyncHandler(options);
                    SyncStore syncStore = coordinator.syncStore;
                    NetworkUtils networkUtils = coordinator.networkUtils;
                    BusinessProfileManager profileManager = coordinator.profileManager;
                    SyncListener syncListener = coordinator.syncListener;
                    SyncExecutor syncExecutor = coordinator.syncExecutor;
                    Dispatcher dispatcher = coordinator.dispatcher;
                    ContactSyncOps ops = new ContactSyncOps(profileManager, request, handler, callbackDispatcher, syncStore, networkUtils, dispatcher, syncListener, addressStore, contactStore, syncExecutor);
                    ops.run();
                    return Unit.INSTANCE;
                }
                // The queued path builds the same ContactSyncOps from factory.components. It wraps
                // the ops with a SyncBridge, the scheduler, the cache and the chat settings, and
                // passes them to factory.enqueue instead of running them.
                ContactSyncComponents components = factory.components;
                ContactStore contactStore = components.contactStore;
                BusinessAddressStore addressStore = components.addressStore;
                ContactSyncOptions options = new ContactSyncOptions(0);
                ContactSyncHandler handler = new ContactSyncHandler(options);
                SyncStore syncStore = components.syncStore;
                NetworkUtils networkUtils = components.networkUtils;
                BusinessProfileManager profileManager = components.profileManager;
                SyncListener syncListener = components.syncListener;
                SyncExecutor syncExecutor = components.syncExecutor;
                SyncFlags syncFlags = components.syncFlags;
                Dispatcher dispatcher = components.dispatcher;
                ContactSyncOps ops = new ContactSyncOps(profileManager, request, handler, callbackDispatcher, syncStore, networkUtils, dispatcher, syncListener, addressStore, contactStore, syncExecutor);
                SyncHelper syncHelper = components.syncHelper;
                SyncBridge bridge = new SyncBridge(syncHelper, syncFlags);
                SyncScheduler scheduler = components.scheduler;
                SyncCallbackFactory callbackFactory = components.callbackFactory();
                SyncCache syncCache = components.syncCache;
                ChatSettings chatSettings = components.chatSettings;
                factory.enqueue(new SyncTask(syncHelper, syncFlags, bridge, scheduler, syncCache, request, callbackDispatcher, ops, networkUtils, dispatcher, contactStore, callbackFactory, chatSettings));
                return Unit.INSTANCE;
            }
        } else {
            ContactSyncCoordinator coordinator = (ContactSyncCoordinator) owner;
            UserJid jid = (UserJid) userJid;
            boolean z = flag;
            int i = count;
            int i1 = index;
            ResultValue result = (ResultValue) o;
            ProductUpsellRepository repository = coordinator.repository;
            ContactEntry entry = repository.getCachedEntry(jid);
            String name = entry == null ? null : entry.name;
            ContactEntry entry2 = repository.getCachedEntry(jid);
            // This mode reads getCachedEntry and guards with its own syncStartedOther flag, so a
            // sync started by the other mode does not block it.
            if ((entry2 == null || entry2.stale) && !coordinator.syncStartedOther) {
                coordinator.syncStartedOther = true;
                // flag only decides whether the animation starts here; it is also handed to
                // ContactSyncTask.
                if (z) {
                    AnimationUtils.startAnimation(coordinator.animator);
                }
                String accountId = coordinator.account.accountId;
                ContactSyncFetch fetch = new ContactSyncFetch(jid, name, accountId, i, i1, i1, false);
                fetch.result = result;
                ContactSyncTask task = new ContactSyncTask(coordinator, jid, name, z);
                // The fetch carries the result given to invoke, and the coordinator enqueues it
                // with the task rather than running it here.
                coordinator.enqueue(task, fetch);
                return Unit.INSTANCE;
            }
        }
        // Reached when a fresh entry exists or the sync has already started; nothing is done.
        return Unit.INSTANCE;
    }
}
