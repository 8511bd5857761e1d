/*
 * Bundles twenty-one collaborator objects and one boolean flag into public final fields, spanning
 * startup, contacts, groups, emoji, catalog and cart loading, time, connectivity, preferences,
 * chats, locale, display and a worker thread. The class has no methods; everything it offers is
 * these fields, fixed once the constructor returns. Holders of an instance read whichever
 * collaborators they need directly.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding2Service {
    public final StartupHelper startupHelper;
    public final GlobalUi globalUi;
    public final ContactRepository contactRepository;
    public final ThumbnailLoader thumbnailLoader;
    public final GroupStore groupStore;
    public final EmojiLoader emojiLoader;
    public final CollectionLoader collectionLoader;
    public final StatusFormatter statusFormatter;
    public final CatalogLoader catalogLoader;
    public final ProductLoader productLoader;
    public final CartHelper cartHelper;
    public final TimeSource timeSource;
    public final SystemServices systemServices;
    public final ConnectivityState connectivityState;
    public final SharedPrefs sharedPrefs;
    public final ChatStore chatStore;
    public final ServerProps serverProps;
    public final ConversationFilter conversationFilter;
    public final LocaleHelper localeHelper;
    public final WorkerThread workerThread;
    public final DisplayHelper displayHelper;
    /**
     * The only primitive field; its value is fixed at construction and cannot change for the life
     * of this object.
     */
    public final boolean featureEnabled;

    /**
     * Takes twenty-two positional arguments in the same order as the field declarations and stores
     * each one as passed, so a null reference stays null in its field.
     */
    public Binding2Service(StartupHelper startupHelper, GlobalUi globalUi, ContactRepository contactRepository, ThumbnailLoader thumbnailLoader, GroupStore groupStore, EmojiLoader emojiLoader, CollectionLoader collectionLoader, StatusFormatter statusFormatter, CatalogLoader catalogLoader, ProductLoader productLoader, CartHelper cartHelper, TimeSource timeSource, SystemServices systemServices, ConnectivityState connectivityState, SharedPrefs sharedPrefs, ChatStore chatStore, ServerProps serverProps, ConversationFilter conversationFilter, LocaleHelper localeHelper, WorkerThread workerThread, DisplayHelper displayHelper, boolean featureEnabled) {
        this.startupHelper = startupHelper;
        this.globalUi = globalUi;
        this.contactRepository = contactRepository;
        this.thumbnailLoader = thumbnailLoader;
        this.groupStore = groupStore;
        this.emojiLoader = emojiLoader;
        this.collectionLoader = collectionLoader;
        this.statusFormatter = statusFormatter;
        this.catalogLoader = catalogLoader;
        this.productLoader = productLoader;
        this.cartHelper = cartHelper;
        this.timeSource = timeSource;
        this.systemServices = systemServices;
        this.connectivityState = connectivityState;
        this.sharedPrefs = sharedPrefs;
        this.chatStore = chatStore;
        this.serverProps = serverProps;
        this.conversationFilter = conversationFilter;
        this.localeHelper = localeHelper;
        this.workerThread = workerThread;
        this.displayHelper = displayHelper;
        this.featureEnabled = featureEnabled;
    }
}
