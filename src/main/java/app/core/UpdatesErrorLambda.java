/*
 * Passes a VisibilityEvent's visible value to loadUpdates, but only while the view model itself is
 * marked visible. Otherwise the event is dropped and Unit is returned.
 */
package app.core;

import com.lanvedor.updates.viewmodels.UpdatesViewModel;

public final class UpdatesErrorLambda extends Lambda implements Function1 {
    public final UpdatesViewModel viewModel;

    public UpdatesErrorLambda(UpdatesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        VisibilityEvent event = (VisibilityEvent) o;
        UpdatesViewModel vm = this.viewModel;
        if (vm.visible) {
            vm.loadUpdates(event.visible);
        }
        return Unit.INSTANCE;
    }
}
