package app.core;

/**
 * Sends a purchase report and hands the server's reply, or the failure to deliver it, to the
 * callback.
 */
public class PurchaseReportTask extends PurchaseReportRequest {
    public final PurchaseReportCallback callback;

    public PurchaseReportTask(BusinessAddressStore addressStore, PurchaseReportCallback callback) {
        super(addressStore);
        this.callback = callback;
    }

    @Override
    public void onResponse(ProtocolNode reply) {
        callback.onReportAnswered(reply);
    }

    @Override
    public void onDeliveryFailure() {
        callback.onReportFailed();
    }
}
