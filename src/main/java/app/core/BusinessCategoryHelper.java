/*
 * Pairs the category store with a dispatcher, both fixed at construction, and has no behaviour of
 * its own.
 */
package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class BusinessCategoryHelper {
    public final BusinessCategoryStore businessCategoryStore;
    public final Dispatcher dispatcher;

    public BusinessCategoryHelper(BusinessCategoryStore businessCategoryStore, Dispatcher dispatcher) {
        this.businessCategoryStore = businessCategoryStore;
        this.dispatcher = dispatcher;
    }
}
