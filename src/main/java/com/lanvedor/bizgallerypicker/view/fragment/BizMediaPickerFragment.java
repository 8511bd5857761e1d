package com.lanvedor.bizgallerypicker.view.fragment;

import androidx.fragment.app.Fragment;
import app.core.MediaPickerHelper;
import app.core.MediaPickerLauncher;
import app.core.AccountProvider;
import app.core.MediaPickerPresenter;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class BizMediaPickerFragment extends Fragment {
    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MediaPickerHelper mediaPickerHelper;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object pickerItemProvider;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MediaPickerLauncher mediaPickerLauncher;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public AccountProvider accountProvider;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MediaPickerPresenter mediaPickerPresenter;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object pickerSelectionProvider;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object bizMediaPickerLogger;

    /** The fragment's arguments; they must have been given. */
    public android.os.Bundle requireArgumentsBundle() {
        return requireArguments();
    }
}
