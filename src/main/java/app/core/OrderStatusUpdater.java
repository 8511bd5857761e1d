/*
 * Holds twelve collaborators that are handed to it together, each kept in its own public final
 * field. It has no methods of its own, so any work with them happens in code that reads these
 * fields.
 */
package app.core;

import com.lanvedor.emoji.search.EmojiSearchProvider;

/**
 * Used by SwitchingProvider.
 */
public class OrderStatusUpdater {
    public final ContactCache contactCache;
    public final GalleryItemModel galleryItemModel;
    public final ChatStore chatStore;
    public final MediaCallback mediaCallback;
    public final ProfileConfig profileConfig;
    public final CurrencyFormatter currencyFormatter;
    public final LinkPreviewFetcher linkPreviewFetcher;
    public final ImageTransition imageTransition;
    public final EmojiSearchProvider emojiSearchProvider;
    public final MenuSettings menuSettings;
    public final ThumbnailCache thumbnailCache;
    public final StickerStore stickerStore;

    /**
     * Each argument is stored as given, with no checks, so a null shows up only where a field is
     * later used.
     */
    public OrderStatusUpdater(ContactCache contactCache, GalleryItemModel galleryItemModel, ChatStore chatStore, MediaCallback mediaCallback, ProfileConfig profileConfig, CurrencyFormatter currencyFormatter, LinkPreviewFetcher linkPreviewFetcher, ImageTransition imageTransition, EmojiSearchProvider emojiSearchProvider, MenuSettings menuSettings, ThumbnailCache thumbnailCache, StickerStore stickerStore) {
        this.contactCache = contactCache;
        this.galleryItemModel = galleryItemModel;
        this.chatStore = chatStore;
        this.mediaCallback = mediaCallback;
        this.profileConfig = profileConfig;
        this.currencyFormatter = currencyFormatter;
        this.linkPreviewFetcher = linkPreviewFetcher;
        this.imageTransition = imageTransition;
        this.emojiSearchProvider = emojiSearchProvider;
        this.menuSettings = menuSettings;
        this.thumbnailCache = thumbnailCache;
        this.stickerStore = stickerStore;
    }
}
