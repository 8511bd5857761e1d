/*
 * Bundles the product list's collaborators (contacts, sorter, formatter, dispatcher, filter) with
 * a coroutine scope into one holder. The constructor only stores each argument, so all six fields
 * are final and set exactly once.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class ProductListHelper {
    public final ContactManager contactManager;
    public final ProductListSorter productListSorter;
    public final ProductListFormatter productListFormatter;
    public final Dispatcher dispatcher;
    public final ProductFilter productFilter;
    /**
     * Stored as given, and nothing here cancels it, so its lifetime stays with whoever passed it
     * in.
     */
    public final CoroutineScope scope;

    public ProductListHelper(ContactManager contactManager, ProductListSorter productListSorter, ProductListFormatter productListFormatter, Dispatcher dispatcher, ProductFilter productFilter, CoroutineScope scope) {
        this.contactManager = contactManager;
        this.productListSorter = productListSorter;
        this.productListFormatter = productListFormatter;
        this.dispatcher = dispatcher;
        this.productFilter = productFilter;
        this.scope = scope;
    }
}
