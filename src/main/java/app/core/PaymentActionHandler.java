/*
 * Holds forty-two collaborators as public final fields that the constructor fills once, spanning
 * contacts, media, calls, sync, chats and payments. The class defines no methods of its own, so
 * code handed an instance reads what it needs straight from these fields.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class PaymentActionHandler {
    /**
     * Each field is final and assigned only in the constructor, so it never changes after
     * creation; a field whose argument was null stays null, since nothing here checks.
     */
    public final ContactCache contactCache;
    public final MediaPlayerState mediaPlayerState;
    public final MeProvider meProvider;
    public final StorageUsageTracker storageUsageTracker;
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
    public final UserNoticeManager userNoticeManager;
    public final MenuSettings menuSettings;
    public final AccountStore accountStore;
    public final DeviceLinkManager deviceLinkManager;
    public final ReceiptHandler receiptHandler;
    public final ActionNotifier actionNotifier;
    public final PendingActionStore pendingActionStore;
    /**
     * PaymentAccountStore, like PaymentLimitsChecker, PaymentKeyManager and PaymentCountryConfig
     * held below, declares no members of its own, so these fields carry only the instances passed
     * in.
     */
    public final PaymentAccountStore paymentAccountStore;
    public final ChatFilter chatFilter;
    public final MediaProcessor mediaProcessor;
    /**
     * CallStateStore, PendingActionStore, MediaPlayerState and AppStorage are also taken by
     * PaymentAmountValidator, PaymentNotificationBuilder and PaymentRequestHandler; whether these
     * share one instance depends on what each caller passes.
     */
    public final CallStateStore callStateStore;
    public final JidEqualityHelper jidEqualityHelper;
    public final PaymentLimitsChecker paymentLimitsChecker;
    public final GroupAdminCache groupAdminCache;
    public final MediaSender mediaSender;
    public final PaymentKeyManager paymentKeyManager;
    public final TaskRunner taskRunner;
    public final DeviceSyncManager deviceSyncManager;
    public final SyncRunner syncRunner;
    public final ChatListFilter chatListFilter;
    public final DeviceSyncScheduler deviceSyncScheduler;
    public final MessageQueue messageQueue;
    public final ChatSender chatSender;
    public final PaymentCountryConfig paymentCountryConfig;
    public final MessageSink messageSink;
    public final ChatSettings chatSettings;

    /**
     * Arguments are matched by position alone, and the field order mirrors the parameter order.
     * Swapping two arguments compiles only if one type is assignable to the other. Adding a
     * dependency means adding a field, a parameter and an assignment here, and changing every call
     * of this constructor.
     */
    public PaymentActionHandler(ContactCache contactCache, MediaPlayerState mediaPlayerState, MeProvider meProvider, StorageUsageTracker storageUsageTracker, BusinessProfileManager businessProfileManager, BroadcastManager broadcastManager, GalleryItemModel galleryItemModel, MediaCallback mediaCallback, BaseViewModel baseViewModel, AppStorage appStorage, CurrencyFormatter currencyFormatter, MediaAdapter mediaAdapter, CallRecorder callRecorder, IoHelper ioHelper, EventDispatcher eventDispatcher, SearchIndex searchIndex, UserNoticeManager userNoticeManager, MenuSettings menuSettings, AccountStore accountStore, DeviceLinkManager deviceLinkManager, ReceiptHandler receiptHandler, ActionNotifier actionNotifier, PendingActionStore pendingActionStore, PaymentAccountStore paymentAccountStore, ChatFilter chatFilter, MediaProcessor mediaProcessor, CallStateStore callStateStore, JidEqualityHelper jidEqualityHelper, PaymentLimitsChecker paymentLimitsChecker, GroupAdminCache groupAdminCache, MediaSender mediaSender, PaymentKeyManager paymentKeyManager, TaskRunner taskRunner, DeviceSyncManager deviceSyncManager, SyncRunner syncRunner, ChatListFilter chatListFilter, DeviceSyncScheduler deviceSyncScheduler, MessageQueue messageQueue, ChatSender chatSender, PaymentCountryConfig paymentCountryConfig, MessageSink messageSink, ChatSettings chatSettings) {
        // The assignments have no side effects, so their order carries no meaning, and the
        // instance is not handed anywhere before every field is set.
        this.contactCache = contactCache;
        this.mediaPlayerState = mediaPlayerState;
        this.meProvider = meProvider;
        this.storageUsageTracker = storageUsageTracker;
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
        this.userNoticeManager = userNoticeManager;
        this.menuSettings = menuSettings;
        this.accountStore = accountStore;
        this.deviceLinkManager = deviceLinkManager;
        this.receiptHandler = receiptHandler;
        this.actionNotifier = actionNotifier;
        this.pendingActionStore = pendingActionStore;
        this.paymentAccountStore = paymentAccountStore;
        this.chatFilter = chatFilter;
        this.mediaProcessor = mediaProcessor;
        this.callStateStore = callStateStore;
        this.jidEqualityHelper = jidEqualityHelper;
        this.paymentLimitsChecker = paymentLimitsChecker;
        this.groupAdminCache = groupAdminCache;
        this.mediaSender = mediaSender;
        this.paymentKeyManager = paymentKeyManager;
        this.taskRunner = taskRunner;
        this.deviceSyncManager = deviceSyncManager;
        this.syncRunner = syncRunner;
        this.chatListFilter = chatListFilter;
        this.deviceSyncScheduler = deviceSyncScheduler;
        this.messageQueue = messageQueue;
        this.chatSender = chatSender;
        this.paymentCountryConfig = paymentCountryConfig;
        this.messageSink = messageSink;
        // Nothing follows the last assignment: no validation, registration or start-up work
        // happens at construction.
        this.chatSettings = chatSettings;
    }
}
