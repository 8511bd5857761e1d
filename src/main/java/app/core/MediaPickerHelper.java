/*
 * Holds five collaborators passed to its constructor: the product media config, the media store,
 * the media callback, app storage and the media executor. The shown code only stores them and does
 * no work of its own.
 */
package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class MediaPickerHelper {
    public final ProductMediaConfig productMediaConfig;
    public final MediaStore mediaStore;
    public final MediaCallback mediaCallback;
    public final AppStorage appStorage;
    public final MediaExecutor mediaExecutor;

    public MediaPickerHelper(ProductMediaConfig productMediaConfig, MediaStore mediaStore, MediaCallback mediaCallback, AppStorage appStorage, MediaExecutor mediaExecutor) {
        this.productMediaConfig = productMediaConfig;
        this.mediaStore = mediaStore;
        this.mediaCallback = mediaCallback;
        this.appStorage = appStorage;
        this.mediaExecutor = mediaExecutor;
    }
}
