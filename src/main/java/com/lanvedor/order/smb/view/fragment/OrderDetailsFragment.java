package com.lanvedor.order.smb.view.fragment;

import androidx.fragment.app.Fragment;

import app.core.OrderRequestHandler;
import app.core.Dispatcher;
import app.core.ChatSettings;
import app.core.AppStorage;
import app.core.ProfileStore;
import app.core.MediaCallback;
import app.core.OrderStatusHelper;
import app.core.AdsLocale;
import app.core.OrderStore;
import app.core.OrderHistoryRepository;
import app.core.OrderRepository;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class OrderDetailsFragment extends Fragment {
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
    public ChatSettings chatSettings;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public AppStorage appStorage;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object orderEventLogger;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ProfileStore profileStore;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object orderFormatter;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MediaCallback mediaCallback;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public OrderStatusHelper orderStatusHelper;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public AdsLocale adsLocale;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public OrderStore orderStore;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object paymentSettings;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object currencyFormatter;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object orderSyncManager;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public OrderHistoryRepository orderHistoryRepository;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object orderLogger;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object lazyRepository;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public OrderRepository orderRepository;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object orderConfig;
}
