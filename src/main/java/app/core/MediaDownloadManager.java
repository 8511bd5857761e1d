/*
 * Gathers the seven collaborators it is built with into final fields: a view model, storage, a
 * background executor, the upload queue, a network request factory, an upload token store and chat
 * settings.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class MediaDownloadManager {
    public final BaseViewModel baseViewModel;
    public final AppStorage appStorage;
    public final BackgroundExecutor backgroundExecutor;
    public final MediaUploadQueue mediaUploadQueue;
    public final NetworkRequestFactory networkRequestFactory;
    public final UploadTokenStore uploadTokenStore;
    public final ChatSettings chatSettings;

    /**
     * The constructor only stores its arguments, unchecked, and starts no work.
     */
    public MediaDownloadManager(BaseViewModel baseViewModel, AppStorage appStorage, BackgroundExecutor backgroundExecutor, MediaUploadQueue mediaUploadQueue, NetworkRequestFactory networkRequestFactory, UploadTokenStore uploadTokenStore, ChatSettings chatSettings) {
        this.baseViewModel = baseViewModel;
        this.appStorage = appStorage;
        this.backgroundExecutor = backgroundExecutor;
        this.mediaUploadQueue = mediaUploadQueue;
        this.networkRequestFactory = networkRequestFactory;
        this.uploadTokenStore = uploadTokenStore;
        this.chatSettings = chatSettings;
    }
}
