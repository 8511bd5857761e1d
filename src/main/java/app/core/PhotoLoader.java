package app.core;

import android.content.Context;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class PhotoLoader {
    public final Context context;
    public final PhotoCache photoCache;
    public final PhotoDownloader photoDownloader;

    public PhotoLoader(Context context, PhotoCache photoCache, PhotoDownloader photoDownloader) {
        this.context = context;
        this.photoCache = photoCache;
        this.photoDownloader = photoDownloader;
    }

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MeManager meManager;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ContactManager contactManager;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MediaCallback mediaCallback;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ContactPhotos contactPhotos;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public AdsLocale adsLocale;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public StatusStore statusStore;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public GroupStore groupStore;
}
