/*
 * Ignores its argument and calls loadUpdates(false) on the held updates view model each time it
 * runs, then returns Unit.
 */
package app.core;

import com.lanvedor.updates.viewmodels.UpdatesViewModel;

public final class UpdatesReloadLambda extends Lambda implements Function1 {
    public final UpdatesViewModel viewModel;

    public UpdatesReloadLambda(UpdatesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        this.viewModel.loadUpdates(false);
        return Unit.INSTANCE;
    }
}
