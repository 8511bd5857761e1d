package com.lanvedor.adscreation.lwi.viewmodel.upsell;

import app.core.BaseViewModel;
import app.core.ItemLoader;
import app.core.ProductUpsellRepository;

/**
 * The product upsell sheet's view model: the product it suggests advertising (by id), where the
 * products are found, and what turns a product into ad content.
 */
public class CtwaProductUpsellBottomSheetViewModel extends BaseViewModel implements com.lanvedor.adscreation.lwi.ui.upsell.CtwaUpsellBottomSheet.UpsellViewModel {
    public final ProductUpsellRepository repository;
    public final ItemLoader converter;
    public String productId;
    /** The product's items to advertise, null until loaded, and what starts the ad creation with them. */
    public java.util.List items;
    public final X.AdCreationLauncher adsLauncher = new X.AdCreationLauncher();

    @Override
    public java.util.List getAds() {
        return items;
    }

    public CtwaProductUpsellBottomSheetViewModel(ProductUpsellRepository repository, ItemLoader converter) {
        this.repository = repository;
        this.converter = converter;
    }
}
