package app.core;

import java.io.File;

/**
 * Sets up an image loader: how it reads, decodes and keeps images, its folder and name, the bytes
 * its memory cache holds and whether it also keeps images on disk.
 */
public class ImageLoaderBuilder {
    public final ImageFetcher imageFetcher;
    public final ImageDownloader imageDownloader;
    public final ImageFileStore imageFileStore;
    public final File folder;
    public final String name;
    public long cacheSizeBytes = 4194304L;
    public boolean useDiskCache;

    public ImageLoaderBuilder(ImageFetcher imageFetcher, ImageDownloader imageDownloader, ImageFileStore imageFileStore, File folder, String name) {
        this.imageFetcher = imageFetcher;
        this.imageDownloader = imageDownloader;
        this.imageFileStore = imageFileStore;
        this.folder = folder;
        this.name = name;
    }

    public ImageLoader build() {
        return new ImageLoader(this);
    }
}
