/*
 * Calls loadUpdates(false) only while the view model is not marked visible. When it is visible,
 * Unit is returned without loading, the reverse of the gate in UpdatesErrorLambda.
 */
package app.core;

import com.lanvedor.updates.viewmodels.UpdatesViewModel;

public final class UpdatesRetryCopyLambda extends Lambda implements Function1 {
    public final UpdatesViewModel viewModel;

    public UpdatesRetryCopyLambda(UpdatesViewModel viewModel) {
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
