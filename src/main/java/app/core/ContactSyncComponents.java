package app.core;

/** What the queued contact syncs are built from: the app's stores, services and workers. */
public class ContactSyncComponents {
    public final ContactStore contactStore;
    public final BusinessAddressStore addressStore;
    public final SyncStore syncStore;
    public final NetworkUtils networkUtils = new NetworkUtils();
    public final BusinessProfileManager profileManager;
    public final SyncListener syncListener;
    public final SyncExecutor syncExecutor;
    public final SyncFlags syncFlags = new SyncFlags();
    public final Dispatcher dispatcher;
    public final SyncHelper syncHelper = new SyncHelper();
    /** The subscriptions' daily sync, when the app set one; a queued contact sync carries it unused. */
    public SyncScheduler scheduler;
    public final SyncCache syncCache = new SyncCache();
    public final ChatSettings chatSettings;

    public ContactSyncComponents(AppComponent component, SyncListener syncListener) {
        this.contactStore = component.instance(ContactStore.class, ContactStore::new);
        this.profileManager = AppComponent.businessProfileManager(component);
        this.addressStore = profileManager.store;
        this.syncStore = AppComponent.getSyncStore(component);
        this.syncListener = syncListener;
        this.syncExecutor = component.instance(SyncExecutor.class, SyncExecutor::new);
        this.dispatcher = component.instance(Dispatcher.class, Dispatcher::new);
        this.chatSettings = AppComponent.chatSettings(component);
    }

    public SyncCallbackFactory callbackFactory() {
        return new SyncCallbackFactory();
    }
}
