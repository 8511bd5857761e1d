package com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.AdSession;
import app.core.AdsContext;
import app.core.AdsEvent;
import app.core.DeliveryCheck;
import app.core.DismissAction;
import app.core.LiveLoader;
import app.core.NavigateAction;
import app.core.PerfTraceImpl;

/**
 * The fast-track's payment summary: submitting a valid session checks the account's billing and
 * creates the ad ({@link #paymentLoader});
 * an invalid one is checked for delivery instead and its failure shown. The state is
 * {@link app.core.ContinueEvent} while a request runs, then the ad created (its boost id), an
 * {@link AdsEvent} for a failure, or {@link #FINISHED} once the summary is left.
 */
public class FastTrackPaymentSummaryViewModel extends ViewModel {
    public static final Object FINISHED = new Object();

    public final AdSession adSession;
    public final AdsContext analytics;
    public final LiveLoader paymentLoader;
    /** The trace of the payment's request. */
    public final PerfTraceImpl paymentConfig = new PerfTraceImpl();
    public final DeliveryCheck deliveryCheck;
    public final MutableLiveData<Object> stateLiveData = new MutableLiveData<>();
    public boolean submitted;

    public FastTrackPaymentSummaryViewModel(AdSession adSession, AdsContext analytics, LiveLoader paymentLoader, DeliveryCheck deliveryCheck) {
        this.adSession = adSession;
        this.analytics = analytics;
        this.paymentLoader = paymentLoader;
        this.deliveryCheck = deliveryCheck;
    }

    /** Logs the step of the summary. */
    public void trackStep(int step) {
        analytics.logAction(step);
    }

    /** The ad was created (its boost id), or the payment failed. */
    public void onPaymentResult(Object result) {
        if (result instanceof NavigateAction) {
            stateLiveData.setValue(((app.core.BoostedAdResult) ((NavigateAction) result).value).id);
        } else {
            stateLiveData.setValue(AdsEvent.of(((DismissAction) result).cause, 31, 1));
        }
    }

    /** The delivery check of a session that is not valid: its failure is shown. */
    public void onDeliveryResult(Object result) {
        stateLiveData.setValue(result instanceof AdsEvent ? result : AdsEvent.of(null, 32, 7));
    }

    /** Leaves the summary. */
    public void finish() {
        stateLiveData.setValue(FINISHED);
    }
}
