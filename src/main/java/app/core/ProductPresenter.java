package app.core;

/**
 * Injected into the collection product list; it keeps nothing yet.
 */
public class ProductPresenter {
}
