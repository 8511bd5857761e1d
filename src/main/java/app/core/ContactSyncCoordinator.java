package app.core;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;

import com.lanvedor.jid.UserJid;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * Starts the profile syncs of the contacts one screen shows (see ContactSyncAction) and refreshes
 * each contact's entry with what the server answers, telling the screen's listener on the main
 * thread. Each of its two ways of starting a sync starts one at most.
 */
public class ContactSyncCoordinator implements FetchRepository {
    public final ProductUpsellRepository repository;
    public boolean syncStarted;
    public boolean syncStartedOther;
    public final AccountInfo account;
    public final ContactSyncFactory syncFactory;
    public final Dispatcher dispatcher;
    public final ContactStore contactStore;
    public final BusinessAddressStore addressStore;
    public final SyncStore syncStore;
    public final NetworkUtils networkUtils;
    public final BusinessProfileManager profileManager;
    public final SyncListener syncListener;
    public final SyncExecutor syncExecutor;
    /** The screen's progress animation, started by a fetch asked with it. */
    public ValueAnimator animator;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ContactSyncCoordinator(AppComponent component, SyncListener syncListener) {
        ContactSyncComponents components = new ContactSyncComponents(component, syncListener);
        this.repository = component.instance(ProductUpsellRepository.class, ProductUpsellRepository::new);
        this.account = new AccountInfo(component.root().application);
        this.syncFactory = new ContactSyncFactory(components);
        this.dispatcher = components.dispatcher;
        this.contactStore = components.contactStore;
        this.addressStore = components.addressStore;
        this.syncStore = components.syncStore;
        this.networkUtils = components.networkUtils;
        this.profileManager = components.profileManager;
        this.syncListener = syncListener;
        this.syncExecutor = components.syncExecutor;
    }

    /** Queues the fetch for ActionRunnable 8, which hands its items to the task. */
    public void enqueue(ContactSyncTask task, ContactSyncFetch fetch) {
        FetchTask fetchTask = new FetchTask();
        fetchTask.key = fetch;
        fetchTask.repository = this;
        fetchTask.listener = task;
        syncExecutor.execute(new ActionRunnable(fetchTask, 8));
    }

    /**
     * Runs the fetch's contact sync (ActionRunnable 1) on the calling thread: the future gets the
     * items, or fails when the server could not be asked.
     */
    @Override
    public Future fetch(Object key) {
        ContactSyncFetch fetch = (ContactSyncFetch) key;
        CompletableFuture<Object> items = new CompletableFuture<>();
        ContactSyncRequest request = new ContactSyncRequest(fetch.result, ContactSource.DEFAULT, fetch.userJid, fetch.accountId, fetch.name, fetch.count, fetch.limit, fetch.index, 0);
        request.context = syncStore.context;
        request.listener = new ResultCallback() {
            @Override
            public void onResult(Object result) {
                items.complete(result);
            }

            @Override
            public void onError(Object error) {
                items.completeExceptionally(new IllegalStateException("not delivered"));
            }
        };
        new ActionRunnable(request, 1).run();
        return items;
    }

    /**
     * Refreshes the contact's entry on the main thread: it keeps the name it was known by and is
     * no longer stale; the listener is told with the entry.
     */
    public void refresh(UserJid jid, String name, List<ProtocolNode> items) {
        mainHandler.post(() -> {
            ContactEntry entry = repository.getEntry(jid);
            if (entry == null) {
                entry = new ContactEntry();
                entry.name = name;
            }
            entry.stale = false;
            repository.putEntry(jid, entry);
            if (syncListener != null) {
                syncListener.onSynced(jid, entry);
            }
        });
    }
}
