package app.core;

/**
 * The state of the non-discrimination policy screen of one policy type.
 */
public class DiscriminationPolicyViewModel extends androidx.lifecycle.ViewModel {
    public final AdContentMetrics metrics;
    public final int policyType;

    public DiscriminationPolicyViewModel(AdContentMetrics metrics, int policyType) {
        this.metrics = metrics;
        this.policyType = policyType;
    }
}
