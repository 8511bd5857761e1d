/*
 * Ignores its argument and asks the held updates view model to reload its list through reloadList,
 * returning Unit each time it runs.
 */
package app.core;

import com.lanvedor.updates.viewmodels.UpdatesViewModel;

public final class UpdatesRefreshLambda extends Lambda implements Function1 {
    public final UpdatesViewModel viewModel;

    public UpdatesRefreshLambda(UpdatesViewModel updatesViewModel) {
        super(1);
        this.viewModel = updatesViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        this.viewModel.reloadList();
        return Unit.INSTANCE;
    }
}
