package com.lanvedor.mediacomposer;

import androidx.fragment.app.Fragment;
import app.core.LazyValue;

import app.core.MediaComposerArgs;
import app.core.ImageFilterFactory;
import app.core.ComposerSettings;
import app.core.ComposerTheme;
import app.core.ProfileConfig;
import app.core.MediaComposerCache;
import app.core.MediaPreviewStore;
import app.core.MediaPickerCache;
import app.core.AppStorage;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class MediaComposerFragment extends Fragment {
    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MediaComposerArgs mediaComposerArgs;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ImageFilterFactory imageFilterFactory;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object composerLogger;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ComposerSettings composerSettings;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ComposerTheme composerTheme;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ProfileConfig profileConfig;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MediaComposerCache mediaComposerCache;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MediaPreviewStore mediaPreviewStore;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MediaPickerCache mediaPickerCache;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public AppStorage appStorage;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public LazyValue composerHelper;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public LazyValue composerFilters;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public LazyValue composerEditor;
}
