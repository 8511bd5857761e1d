/*
 * Forwards each non-null beneficiary info state to the fragment's static state handler, passing
 * the fragment along with it.
 */
package app.core;

import com.lanvedor.adscreation.lwi.ui.settings.fasttrack.FastTrackBeneficiaryInfoScreenFragment;

public final class FastTrackStateHandler extends LambdaBase implements OneArgFunction {
    public final FastTrackBeneficiaryInfoScreenFragment fragment;

    public FastTrackStateHandler(FastTrackBeneficiaryInfoScreenFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        BeneficiaryInfoState state = (BeneficiaryInfoState) obj;
        
        FastTrackBeneficiaryInfoScreenFragment fragment = this.fragment;
        // A null state fails here before the fragment is used.
        Checks2.checkNotNull(state);
        FastTrackBeneficiaryInfoScreenFragment.handleState(fragment, state);
        
        return UnitResult.INSTANCE;
    }
}
