package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * The explainer of the non-discrimination policy screen: its logger, the policy type it logs
 * under, and the sink its links post to, which turns each event into the screen to open.
 */
public class DiscriminationPolicyExplainerState extends androidx.lifecycle.ViewModel {
    public final AdContentMetrics analytics;
    public final int code;
    public final EventSink sink = new EventSink();

    public DiscriminationPolicyExplainerState(AdContentMetrics analytics, int code) {
        this.analytics = analytics;
        this.code = code;
    }

    /** Holds the policy screen to open: the full policy, or the housing, employment and credit one. */
    public static final class EventSink extends MutableLiveData<Object> {
        public void post(Object event) {
            setValue(event == PolicyShownEvent.INSTANCE ? FullPolicyDestination.INSTANCE : HecPolicyDestination.INSTANCE);
        }
    }
}
