/*
 * Ignores its argument and sets the view model's forceReload flag. It then calls refreshState and
 * loadUpdates(false) in that order, so both calls run with the flag already set.
 */
package app.core;

import com.lanvedor.updates.viewmodels.UpdatesViewModel;

public final class UpdatesPendingFlagLambda extends Lambda implements Function1 {
    public final UpdatesViewModel viewModel;

    public UpdatesPendingFlagLambda(UpdatesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        this.viewModel.forceReload = true;
        UpdatesViewModel vm = this.viewModel;
        this.viewModel.refreshState();
        vm.loadUpdates(false);
        return Unit.INSTANCE;
    }
}
