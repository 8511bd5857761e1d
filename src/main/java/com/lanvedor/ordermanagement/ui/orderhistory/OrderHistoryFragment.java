package com.lanvedor.ordermanagement.ui.orderhistory;

import androidx.fragment.app.Fragment;

import app.core.OrderRequestHandler;
import app.core.Dispatcher;
import app.core.AdsLocale;
import app.core.PhotoDownloader;
import app.core.OrderHistoryAdapter;
import app.core.OrderHistoryHelper;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class OrderHistoryFragment extends Fragment {
    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public OrderRequestHandler orderRequestHandler;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Dispatcher dispatcher;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public AdsLocale adsLocale;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public PhotoDownloader photoDownloader;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object orderFormatter;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public OrderHistoryAdapter orderHistoryAdapter;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public OrderHistoryHelper orderHistoryHelper;
}
