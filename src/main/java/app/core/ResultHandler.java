package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.FastTrackPaymentSummaryViewModel;

/**
 * Takes a request's result to the view model that sent it; the kind says which request: 31 the
 * fast-track summary's payment (the ad created), 32 its delivery check.
 */
public class ResultHandler {
    public final Object owner;
    public final int kind;

    public ResultHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public static ResultHandler create(Object owner, int kind) {
        return new ResultHandler(owner, kind);
    }

    public void handle(Object result) {
        FastTrackPaymentSummaryViewModel model = (FastTrackPaymentSummaryViewModel) owner;
        if (kind == 31) {
            model.onPaymentResult(result);
        } else {
            model.onDeliveryResult(result);
        }
    }
}
