package app.core;

/**
 * Presenter of the catalog list rows; injected into the catalog list screens.
 */
public class CatalogListPresenter {
}
