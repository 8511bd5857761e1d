package com.lanvedor.businessproductlist.view.fragment;

import app.core.ProductListRepository;
import app.core.ProductListController;
import app.core.ProductListAnalytics;
import app.core.ProductUpsellRepository;
import app.core.ProfileHoursController;
import app.core.ProductListStore;
import app.core.ProductMediaConfig;
import app.core.ChatSettings;
import app.core.AdsLocale;
import app.core.ProductListConfig;
import app.core.ProductListSettings;
import com.lanvedor.base.WaFragment;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class BusinessProductListBaseFragment extends WaFragment {
    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ProductListRepository productListRepository;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ProductListController productListController;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ProductListAnalytics productListAnalytics;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ProductUpsellRepository productUpsellRepository;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ProfileHoursController profileHoursController;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ProductListStore productListStore;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ProductMediaConfig productMediaConfig;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ChatSettings chatSettings;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public AdsLocale adsLocale;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ProductListConfig productListConfig;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ProductListSettings productListSettings;
}
