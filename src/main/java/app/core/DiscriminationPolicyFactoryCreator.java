/*
 * Builds the policy view model for the fragment through its assisted factory. It reads ad content
 * metrics from the factory component's repository and combines them with the fragment's policy
 * type.
 */
package app.core;

import com.lanvedor.adscreation.lwi.ui.settings.nonDiscriminationPolicy.nativeImpl.screen.DiscriminationPolicyFragment;

public final class DiscriminationPolicyFactoryCreator extends LambdaBase implements OneArgFunction {
    public final DiscriminationPolicyFragment fragment;

    public DiscriminationPolicyFactoryCreator(DiscriminationPolicyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        DiscriminationPolicyFragment fragment = this.fragment;
        
        AssistedViewModelFactory factory = fragment.assistedViewModelFactory;
        // The factory must be set before this runs; otherwise an uninitialized-property error is
        // thrown.
        if (factory != null) {
            int policyType = fragment.policyType;

            // Builds the view model from the repository's metrics and the policy type
            AdContentMetrics adContentMetrics = factory.component.repository.getAdContentMetrics();
            
            // The argument is unused, and the result is the new view model rather than the unit
            // result.
            return new DiscriminationPolicyViewModel(adContentMetrics, policyType);
        } else {
            throw ActivityUtils.uninitializedError("assistedViewModelFactory");
        }
    }
}
