/*
 * Forwards each StatusListState it receives to the held muted-statuses view model's applyState and
 * returns Unit.
 */
package app.core;

import com.lanvedor.updates.ui.statusmuting.MutedStatusesViewModel;

public final class MutedStatusesSubmitLambda extends Lambda implements Function1 {
    public final MutedStatusesViewModel viewModel;

    public MutedStatusesSubmitLambda(MutedStatusesViewModel mutedStatusesViewModel) {
        super(1);
        this.viewModel = mutedStatusesViewModel;
    }

    @Override
    public Object invoke(Object o) {
        StatusListState state = (StatusListState) o;
        MutedStatusesViewModel mutedStatusesViewModel = this.viewModel;
        // The state is checked only after the view model has been read into a local, and before
        // applyState is called with it.
        Assertions.checkNotNullArgument(state);
        mutedStatusesViewModel.applyState(state);
        return Unit.INSTANCE;
    }
}
