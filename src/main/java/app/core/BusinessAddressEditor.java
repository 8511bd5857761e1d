/*
 * Holds the navigator, the address formatter and the address store it is constructed with, in
 * public mutable fields, and has no behaviour of its own.
 */
package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class BusinessAddressEditor {
    public ActivityNavigator activityNavigator;
    public AddressFormatter addressFormatter;
    public BusinessAddressStore businessAddressStore;

    public BusinessAddressEditor(ActivityNavigator activityNavigator, AddressFormatter addressFormatter, BusinessAddressStore businessAddressStore) {
        this.activityNavigator = activityNavigator;
        this.addressFormatter = addressFormatter;
        this.businessAddressStore = businessAddressStore;
    }
}
