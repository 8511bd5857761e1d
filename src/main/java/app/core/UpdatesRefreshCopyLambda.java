/*
 * Ignores its argument and asks the held updates view model to reload its list through reloadList,
 * returning Unit; it behaves the same as UpdatesRefreshLambda.
 */
package app.core;

import com.lanvedor.updates.viewmodels.UpdatesViewModel;

public final class UpdatesRefreshCopyLambda extends Lambda implements Function1 {
    public final UpdatesViewModel viewModel;

    public UpdatesRefreshCopyLambda(UpdatesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        this.viewModel.reloadList();
        return Unit.INSTANCE;
    }
}
