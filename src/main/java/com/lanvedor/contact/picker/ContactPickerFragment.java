package com.lanvedor.contact.picker;

import app.core.ActivityStoreOwner;
import app.core.NetworkUtils;

/** The contact picker screen. */
public class ContactPickerFragment extends ActivityStoreOwner {
    public PickerHelper pickerHelper;

    public ContactPickerFragment() {
        super();
    }

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object mediaSettingsController;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object contactSelector;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object contactStore;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object productListHelper;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object contactSearchHelper;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object contactPermissionHelper;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object contactSyncHelper;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object contactPickerCallbacks;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object contactListAdapter;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object contactFilter;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object contactNameFormatter;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object contactRepository;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object contactSearchController;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object conversationsSourceFactory;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public NetworkUtils networkUtils;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object contactRouter;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object contactSuggestionHelper;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object contactGroupHelper;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object contactAnalytics;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object contactPickerFilter;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object contactPickerConfig;
}
