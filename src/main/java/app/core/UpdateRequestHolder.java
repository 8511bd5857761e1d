package app.core;

/**
 * Handles the reply to a request that changes an existing link; its failures are reported by
 * ActionRunnable's tasks 22 and 23.
 */
public class UpdateRequestHolder extends RegisterRequestHolder {
    public UpdateRequestHolder(BusinessAddressStore addressStore, Callback callback) {
        super(addressStore, callback);
    }

    @Override
    public int nullPayloadTask() {
        return 22;
    }

    @Override
    public int deliveryFailureTask() {
        return 23;
    }
}
