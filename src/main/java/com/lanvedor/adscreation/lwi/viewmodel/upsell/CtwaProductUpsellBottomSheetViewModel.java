package com.lanvedor.adscreation.lwi.viewmodel.upsell;

import app.core.BaseViewModel;
import app.core.ItemLoader;
import app.core.ProductUpsellRepository;

/**
 * The product upsell sheet's view model: the product it suggests advertising (by id), where the
 * products are found, and what turns a product into ad content.
 */
public class CtwaProductUpsellBottomSheetViewModel extends BaseViewModel {
    public final ProductUpsellRepository repository;
    public final ItemLoader converter;
    public String productId;

    public CtwaProductUpsellBottomSheetViewModel(ProductUpsellRepository repository, ItemLoader converter) {
        this.repository = repository;
        this.converter = converter;
    }
}
