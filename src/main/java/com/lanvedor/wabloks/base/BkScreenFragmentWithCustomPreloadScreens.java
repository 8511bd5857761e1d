package com.lanvedor.wabloks.base;

import app.core.BkNavigator;
import app.core.BkRegistry;
import app.core.MediaDataControllerFactory;
import app.core.BkAppInfo;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class BkScreenFragmentWithCustomPreloadScreens extends BkFragment {
    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public BkNavigator bkNavigator;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public BkRegistry bkRegistry;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MediaDataControllerFactory mediaDataControllerFactory;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public BkAppInfo bkAppInfo;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object preloadScreens;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object customPreloadScreens;
}
