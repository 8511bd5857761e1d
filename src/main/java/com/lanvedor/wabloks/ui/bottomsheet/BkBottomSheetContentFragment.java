package com.lanvedor.wabloks.ui.bottomsheet;

import app.core.LazyValue;

import com.lanvedor.wabloks.base.BkFragment;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class BkBottomSheetContentFragment extends BkFragment {
    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public LazyValue bkActionHandler;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public LazyValue bkScreenLoader;
}
