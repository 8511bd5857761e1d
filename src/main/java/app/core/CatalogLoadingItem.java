package app.core;

/**
 * The placeholder row shown while more products load.
 */
public class CatalogLoadingItem extends CatalogItem {
}
