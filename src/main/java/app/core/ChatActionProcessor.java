/*
 * Bundles twenty-nine collaborators into one object. The constructor takes each one by position
 * and stores it in the field of the same name. The class adds no behaviour, so any holder of an
 * instance reaches the collaborators through its public final fields. These are assigned only in
 * the constructor and never change afterwards. No argument is checked, so a null passed in stays
 * null in its field.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class ChatActionProcessor {
    public final MediaPlayerState mediaPlayerState;
    public final MeProvider meProvider;
    public final BusinessProfileManager businessProfileManager;
    public final BroadcastManager broadcastManager;
    public final GalleryItemModel galleryItemModel;
    public final MediaCallback mediaCallback;
    public final BaseViewModel baseViewModel;
    public final AppStorage appStorage;
    public final CurrencyFormatter currencyFormatter;
    public final MediaAdapter mediaAdapter;
    public final CallRecorder callRecorder;
    public final IoHelper ioHelper;
    public final EventDispatcher eventDispatcher;
    public final SearchIndex searchIndex;
    public final ReceiptHandler receiptHandler;
    public final ActionNotifier actionNotifier;
    public final ChatFilter chatFilter;
    public final MediaProcessor mediaProcessor;
    public final JidEqualityHelper jidEqualityHelper;
    public final GroupAdminCache groupAdminCache;
    public final MediaSender mediaSender;
    public final TaskRunner taskRunner;
    public final DeviceSyncManager deviceSyncManager;
    public final SyncRunner syncRunner;
    public final ChatListFilter chatListFilter;
    public final MessageQueue messageQueue;
    /**
     * Its own fields are meProvider, appStorage, currencyFormatter, groupAdminCache and
     * messageSink, kinds this class also holds directly; whether they are the same instances
     * depends on whoever builds both.
     */
    public final ChatSender chatSender;
    public final MessageSink messageSink;
    /**
     * Its dispatch, observe and schedule run a task on the background executor, while post runs it
     * on the main thread, where work that touches views must go.
     */
    public final ChatSettings chatSettings;

    /**
     * Each of the twenty-nine parameters has a different declared type, so swapping two arguments
     * usually fails to compile. Adding a collaborator means a new parameter, field and assignment,
     * and a change to every call site.
     */
    public ChatActionProcessor(MediaPlayerState mediaPlayerState, MeProvider meProvider, BusinessProfileManager businessProfileManager, BroadcastManager broadcastManager, GalleryItemModel galleryItemModel, MediaCallback mediaCallback, BaseViewModel baseViewModel, AppStorage appStorage, CurrencyFormatter currencyFormatter, MediaAdapter mediaAdapter, CallRecorder callRecorder, IoHelper ioHelper, EventDispatcher eventDispatcher, SearchIndex searchIndex, ReceiptHandler receiptHandler, ActionNotifier actionNotifier, ChatFilter chatFilter, MediaProcessor mediaProcessor, JidEqualityHelper jidEqualityHelper, GroupAdminCache groupAdminCache, MediaSender mediaSender, TaskRunner taskRunner, DeviceSyncManager deviceSyncManager, SyncRunner syncRunner, ChatListFilter chatListFilter, MessageQueue messageQueue, ChatSender chatSender, MessageSink messageSink, ChatSettings chatSettings) {
        // These are plain reference assignments, so each field shares the caller's object rather
        // than a copy.
        this.mediaPlayerState = mediaPlayerState;
        this.meProvider = meProvider;
        this.businessProfileManager = businessProfileManager;
        this.broadcastManager = broadcastManager;
        this.galleryItemModel = galleryItemModel;
        this.mediaCallback = mediaCallback;
        this.baseViewModel = baseViewModel;
        this.appStorage = appStorage;
        this.currencyFormatter = currencyFormatter;
        this.mediaAdapter = mediaAdapter;
        this.callRecorder = callRecorder;
        this.ioHelper = ioHelper;
        this.eventDispatcher = eventDispatcher;
        this.searchIndex = searchIndex;
        this.receiptHandler = receiptHandler;
        this.actionNotifier = actionNotifier;
        this.chatFilter = chatFilter;
        this.mediaProcessor = mediaProcessor;
        this.jidEqualityHelper = jidEqualityHelper;
        this.groupAdminCache = groupAdminCache;
        this.mediaSender = mediaSender;
        this.taskRunner = taskRunner;
        this.deviceSyncManager = deviceSyncManager;
        this.syncRunner = syncRunner;
        this.chatListFilter = chatListFilter;
        this.messageQueue = messageQueue;
        this.chatSender = chatSender;
        this.messageSink = messageSink;
        this.chatSettings = chatSettings;
    }
}
