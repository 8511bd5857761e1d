/*
 * Starts a fetch of status UI data each time a status list state arrives. The state must not be
 * null. A fetch job built from that state and the view model is launched on the view model's scope
 * through a helper that also takes the view model's fetch state.
 */
package app.core;

import com.lanvedor.status.seeall.viewmodel.StatusSeeAllViewModel;
import com.lanvedor.status.seeall.viewmodel.StatusSeeAllViewModel$fetchStatusesUiData$1;

public final class StatusSeeAllFetchLauncher extends LambdaBase implements UnaryFunction {
    public final StatusSeeAllViewModel statusSeeAllViewModel;

    public StatusSeeAllFetchLauncher(StatusSeeAllViewModel statusSeeAllViewModel) {
        super(1);
        this.statusSeeAllViewModel = statusSeeAllViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        StatusListState statusListState = (StatusListState) obj;
        StatusSeeAllViewModel statusSeeAllViewModel = this.statusSeeAllViewModel;
        // A null state fails here, before any job is launched.
        Assertions.checkNotNull(statusListState);
        // The view model's scope is used so the launched work is tied to that view model.
        LaunchScope viewModelScope = ViewModelScopeProvider.get(statusSeeAllViewModel);
        RtlUtils.launch(statusSeeAllViewModel.fetchState, new StatusSeeAllViewModel$fetchStatusesUiData$1(statusListState, this.statusSeeAllViewModel, null), viewModelScope);
        return UnitValue.INSTANCE;
    }
}
