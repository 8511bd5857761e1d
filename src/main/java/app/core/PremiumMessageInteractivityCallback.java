package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.lanvedor.subscription.enrollment.view.activity.SubscriptionEnrollmentActivity;

/**
 * Observers of the subscription screen's live data, by kind: 252 (the query state) and 254 (the
 * billing events) show what their code stands for, 253 handles the payment result.
 */
public class PremiumMessageInteractivityCallback implements Observer<Object> {
    public final SubscriptionEnrollmentActivity activity;
    public final int kind;

    public PremiumMessageInteractivityCallback(SubscriptionEnrollmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Has the observer of the kind follow the live data for the activity's life. */
    public static void observe(SubscriptionEnrollmentActivity activity, LiveData liveData, int kind) {
        liveData.observe(activity, new PremiumMessageInteractivityCallback(activity, kind));
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 253) {
            activity.handlePaymentResponse((Boolean) value);
        } else {
            activity.showErrorForCode((Integer) value);
        }
    }

    /**
     * Hands each value of the source to the handler while the target is observed; kind names the
     * join for the logs.
     */
    public static void observe(LiveData source, LiveData target, Function1 handler, int kind) {
        ((androidx.lifecycle.MediatorLiveData) target).addSource(source, handler::invoke);
    }
}
