package com.lanvedor.wabloks.base;

import androidx.fragment.app.Fragment;
import app.core.BkSettings;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class BkFragment extends Fragment {
    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public BkSettings bkSettings;
}
