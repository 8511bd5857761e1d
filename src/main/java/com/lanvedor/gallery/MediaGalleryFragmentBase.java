package com.lanvedor.gallery;

import androidx.fragment.app.Fragment;
import app.core.Dispatcher;
import app.core.ActivityNavigator;
import app.core.AppStorage;
import app.core.ChatSettings;
import app.core.MediaStore;
import app.core.MediaUploader;
import app.core.MediaCallback;
import app.core.AdsLocale;
import app.core.MonthYearFormatter;
import app.core.MediaFetcher;
import app.core.MediaCollectionHelper;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class MediaGalleryFragmentBase extends Fragment {
    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Dispatcher dispatcher;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ActivityNavigator activityNavigator;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public AppStorage appStorage;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ChatSettings chatSettings;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MediaStore mediaStore;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MediaUploader mediaUploader;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object galleryConfig;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MediaCallback mediaCallback;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public AdsLocale adsLocale;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MonthYearFormatter monthYearFormatter;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MediaFetcher mediaFetcher;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object mediaItemProvider;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MediaCollectionHelper mediaCollectionHelper;
}
