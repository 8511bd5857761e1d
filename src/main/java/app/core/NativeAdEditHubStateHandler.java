/*
 * Derives the edit hub's step state from the ad session each time it is called, ignoring its
 * argument. A session with neither an account nor a draft becomes draft ready or draft missing,
 * depending on its ready flag. A published session becomes review ready when its resolved review
 * info is not visible, and review otherwise. Any other session is set to editing.
 */
package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.adedit.NativeAdEditHubViewModel;

public final class NativeAdEditHubStateHandler extends LambdaBase implements OneArgFunction {
    public final NativeAdEditHubViewModel viewModel;

    public NativeAdEditHubStateHandler(NativeAdEditHubViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        NativeAdEditHubViewModel viewModel = this.viewModel;
        AdSession adConfigMemory = (AdSession) viewModel.adConfigMemory;
        
        ResultHolder responseHandle = adConfigMemory.resultHolder.holder;
        
        // Computes the step state from the session
        if (adConfigMemory.account == null && adConfigMemory.draft == null || adConfigMemory.isPublished()) {
            // A session with neither an account nor a draft takes this branch even when it is
            // published.
            if (adConfigMemory.account == null && adConfigMemory.draft == null) {
                boolean readyFlag = Conditions.isPresent(adConfigMemory.readyFlag);
                if (readyFlag) {
                    viewModel.stepState.setValue(DraftReadyState.INSTANCE);
                } else {
                    viewModel.stepState.setValue(DraftMissingState.INSTANCE);
                }
            } else if (adConfigMemory.isPublished() && responseHandle.value != null && !((ReviewInfo) responseHandle.resolve()).isVisible) {
                viewModel.stepState.setValue(ReviewReadyState.INSTANCE);
            } else if (adConfigMemory.isPublished()) {
                viewModel.stepState.setValue(ReviewState.INSTANCE);
            }
        } else {
            viewModel.stepState.setValue(EditingState.INSTANCE);
        }

        return UnitResult.INSTANCE;
    }
}
