/*
 * Loads updates with loadUpdates(false) only when the view model's visible flag is false. A
 * visible view model makes the call return Unit at once, the reverse of the gate in
 * UpdatesErrorLambda.
 */
package app.core;

import com.lanvedor.updates.viewmodels.UpdatesViewModel;

public final class UpdatesRetryLambda extends Lambda implements Function1 {
    public final UpdatesViewModel viewModel;

    public UpdatesRetryLambda(UpdatesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        UpdatesViewModel vm = this.viewModel;
        if (vm.visible) {
            return Unit.INSTANCE;
        }
        this.viewModel.loadUpdates(false);
        return Unit.INSTANCE;
    }
}
