package app.core;

/**
 * The key under which a product screen's event is logged; A0H is the ads education's, SHOW an ad details screen's request to show the ad's appeal, the upsells' the status and product upsell sheets'.
 */
public enum AdDetailsEventKey {
    DEFAULT, A0H, SHOW, STATUS_UPSELL, PRODUCT_UPSELL
}
