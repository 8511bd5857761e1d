/*
 * Holds the nine collaborators of product pricing as final fields: the catalog source holder, the
 * link source and link cache, the pricing repository, cache and mapper, and the price, stock and
 * tag factories. Nothing is computed here; the constructor only stores each argument once.
 */
package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class ProductPricingController {
    /**
     * All fields are public, so users read them straight off the controller.
     */
    public final CatalogSourceHolder catalogSourceHolder;
    public final ProductLinkSource productLinkSource;
    public final ProductLinkCache productLinkCache;
    public final ProductPricingRepository pricingRepository;
    public final ProductPricingCache pricingCache;
    public final ProductPricingMapper pricingMapper;
    public final ProductPriceFactory priceFactory;
    public final ProductStockFactory stockFactory;
    public final ProductTagFactory tagFactory;

    /**
     * Arguments are stored unchanged and unchecked, so a null passed in stays null in its field.
     */
    public ProductPricingController(CatalogSourceHolder catalogSourceHolder, ProductLinkSource productLinkSource, ProductLinkCache productLinkCache, ProductPricingRepository pricingRepository, ProductPricingCache pricingCache, ProductPricingMapper pricingMapper, ProductPriceFactory priceFactory, ProductStockFactory stockFactory, ProductTagFactory tagFactory) {
        this.catalogSourceHolder = catalogSourceHolder;
        this.productLinkSource = productLinkSource;
        this.productLinkCache = productLinkCache;
        this.pricingRepository = pricingRepository;
        this.pricingCache = pricingCache;
        this.pricingMapper = pricingMapper;
        this.priceFactory = priceFactory;
        this.stockFactory = stockFactory;
        this.tagFactory = tagFactory;
    }
}
