/*
 * Holds eleven dependencies handed to its constructor, each kept in a final field so that none can
 * be swapped once the object exists.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding122Service {
    public final SystemServices systemServices;
    public final MessageFormatter messageFormatter;
    public final ChatSettingsStore chatSettingsStore;
    public final CallLogStore callLogStore;
    public final GroupHelper groupHelper;
    public final ContactManager contactManager;
    public final ServerPropsWrapper serverPropsWrapper;
    public final NewsletterStore newsletterStore;
    public final MediaHelper mediaHelper;
    public final WorkerThread workerThread;
    /**
     * The call handler is the only dependency wrapped in a LazyValue; the other ten are stored as
     * the direct instances they were given.
     */
    public final LazyValue callHandler;

    /**
     * Copies its arguments into the fields in parameter order and checks none of them, so a null
     * argument is stored as it is.
     */
    public Binding122Service(SystemServices systemServices, MessageFormatter messageFormatter, ChatSettingsStore chatSettingsStore, CallLogStore callLogStore, GroupHelper groupHelper, ContactManager contactManager, ServerPropsWrapper serverPropsWrapper, NewsletterStore newsletterStore, MediaHelper mediaHelper, WorkerThread workerThread, LazyValue callHandler) {
        this.systemServices = systemServices;
        this.messageFormatter = messageFormatter;
        this.chatSettingsStore = chatSettingsStore;
        this.callLogStore = callLogStore;
        this.groupHelper = groupHelper;
        this.contactManager = contactManager;
        this.serverPropsWrapper = serverPropsWrapper;
        this.newsletterStore = newsletterStore;
        this.mediaHelper = mediaHelper;
        this.workerThread = workerThread;
        this.callHandler = callHandler;
    }
}
