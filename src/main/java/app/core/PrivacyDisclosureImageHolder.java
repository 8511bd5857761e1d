package app.core;

/**
 * The privacy disclosures' images: the loader, made on first use, that keeps them in its own cache
 * folder.
 */
public class PrivacyDisclosureImageHolder {
    public final ImageFetcher imageFetcher;
    public final ImageDownloader imageDownloader;
    public final ImageFileStore imageFileStore;
    public final AppContext contextHolder;
    public final ExplainerViewModelRef loader = LazyUtils.lazy(new PrivacyDisclosureImageLoaderLambda(this));

    public PrivacyDisclosureImageHolder(ImageFetcher imageFetcher, ImageDownloader imageDownloader, ImageFileStore imageFileStore, AppContext contextHolder) {
        this.imageFetcher = imageFetcher;
        this.imageDownloader = imageDownloader;
        this.imageFileStore = imageFileStore;
        this.contextHolder = contextHolder;
    }
}
