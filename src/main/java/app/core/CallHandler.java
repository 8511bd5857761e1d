/*
 * Bundles the broadcast manager, gallery item model, chat store, call state store and group admin
 * cache into one holder of final fields.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class CallHandler {
    public final BroadcastManager broadcastManager;
    public final GalleryItemModel galleryItemModel;
    public final ChatStore chatStore;
    public final CallStateStore callStateStore;
    public final GroupAdminCache groupAdminCache;

    /**
     * No argument is checked, so a null one stays null in its field.
     */
    public CallHandler(BroadcastManager broadcastManager, GalleryItemModel galleryItemModel, ChatStore chatStore, CallStateStore callStateStore, GroupAdminCache groupAdminCache) {
        this.broadcastManager = broadcastManager;
        this.galleryItemModel = galleryItemModel;
        this.chatStore = chatStore;
        this.callStateStore = callStateStore;
        this.groupAdminCache = groupAdminCache;
    }
}
