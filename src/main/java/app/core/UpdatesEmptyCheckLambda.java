/*
 * Decides whether the updates list is reloaded, based on whether the view model has selected
 * items, on its pendingReload flag and on a feature flag.
 */
package app.core;

import com.lanvedor.updates.viewmodels.UpdatesViewModel;

import java.util.Collection;

public final class UpdatesEmptyCheckLambda extends Lambda implements Function1 {
    public final UpdatesViewModel viewModel;

    public UpdatesEmptyCheckLambda(UpdatesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Collection selection = (Collection) this.viewModel.selectedItems.getValue();
        boolean noSelection = (selection == null || selection.isEmpty());
        // With no selection the pending flag is cleared, and the list reloads only when flag 6692
        // is on, because the check below requires a selection.
        if (noSelection) {
            UpdatesViewModel vm = this.viewModel;
            if (vm.pendingReload) {
                vm.pendingReload = false;
            }
            if (vm.featureFlags.config.isEnabled(6692)) {
                this.viewModel.reloadList();
                return Unit.INSTANCE;
            }
        }
        // With a selection, the list reloads only while pendingReload is false. For example, a
        // non-empty selection with pendingReload true does nothing.
        if (!this.viewModel.pendingReload && !noSelection) {
            this.viewModel.reloadList();
        }
        return Unit.INSTANCE;
    }
}
