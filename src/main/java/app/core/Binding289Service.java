/*
 * Collects ten collaborators covering contacts, stickers, chats, media upload, server properties,
 * time formatting, notifications and logging into public final fields. It has no methods of its
 * own, so every use goes through these fields, which cannot be reassigned after construction.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding289Service {
    public final ContactRepository contactRepository;
    public final StickerStore stickerStore;
    public final SystemServices systemServices;
    public final ChatStore chatStore;
    public final ContactManager contactManager;
    public final MediaUploader mediaUploader;
    public final ServerProps serverProps;
    public final TimeFormatter timeFormatter;
    public final NotificationHelper notificationHelper;
    public final WamLogger wamLogger;

    /**
     * Parameters follow the field declaration order, and each is stored unchanged in its
     * same-named field; a null argument stays null in the field.
     */
    public Binding289Service(ContactRepository contactRepository, StickerStore stickerStore, SystemServices systemServices, ChatStore chatStore, ContactManager contactManager, MediaUploader mediaUploader, ServerProps serverProps, TimeFormatter timeFormatter, NotificationHelper notificationHelper, WamLogger wamLogger) {
        this.contactRepository = contactRepository;
        this.stickerStore = stickerStore;
        this.systemServices = systemServices;
        this.chatStore = chatStore;
        this.contactManager = contactManager;
        this.mediaUploader = mediaUploader;
        this.serverProps = serverProps;
        this.timeFormatter = timeFormatter;
        this.notificationHelper = notificationHelper;
        this.wamLogger = wamLogger;
    }
}
