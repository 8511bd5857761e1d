package app.core;

/**
 * The update request of the check-availability screen: renames the account's link.
 */
public class UpdateUrlRequestBuilder extends UpdateRequestHolder {
    public UpdateUrlRequestBuilder(BusinessAddressStore addressStore, Callback callback) {
        super(addressStore, callback);
    }
}
