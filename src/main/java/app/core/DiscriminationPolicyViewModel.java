package app.core;

/**
 * The state of the non-discrimination policy screen of one policy type: its explainer.
 */
public class DiscriminationPolicyViewModel extends DiscriminationPolicyExplainerState {
    public final AdContentMetrics metrics;
    public final int policyType;

    public DiscriminationPolicyViewModel(AdContentMetrics metrics, int policyType) {
        super(metrics, policyType);
        this.metrics = metrics;
        this.policyType = policyType;
    }
}
