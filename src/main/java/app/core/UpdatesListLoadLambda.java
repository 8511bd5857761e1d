/*
 * Takes the message list from a batch state and replaces the view model's status list with a
 * change built over a freshly created repository. The change is dispatched through the lazily
 * created diff helper.
 */
package app.core;

import com.lanvedor.updates.viewmodels.UpdatesViewModel;

import java.util.Iterator;
import java.util.List;

public final class UpdatesListLoadLambda extends Lambda implements Function1 {
    public final UpdatesViewModel viewModel;

    public UpdatesListLoadLambda(UpdatesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        UndoBatchState state = (UndoBatchState) o;
        UpdatesViewModel vm = this.viewModel;
        Assertions.checkNotNullArgument(state);
        List newStatuses = state.messages;
        // Behind flag 4113, this counts the messages that are status messages, are not revoked,
        // and are neither of the two uncounted types. The count goes to the draft writer, and a
        // count of zero records nothing.
        if (vm.abProps.config.isEnabled(4113)) {
            Iterator iterator = newStatuses.iterator();
            int statusCount = 0;
            while (iterator.hasNext()) {
                MessageItem message = MessageIterators.nextMessage(iterator);
                if (!MessageFilters.isRevoked(message) && MessageItem.isStatusMessage(message)) {
                    boolean isSpecial = message instanceof UncountedStatusMessage || message instanceof UncountedStatusVariant;
                    if (!isSpecial) statusCount++;
                }
            }
            if (statusCount > 0) {
                DraftWriter.recordCount(vm.draftWriter, statusCount);
            }
        }
        // The previous status list goes to ensureReleased before the new change is built. The
        // field is replaced only after dispatchChange is called.
        ExceptionFactory.ensureReleased(vm.statusList);
        UpdatesRepository repo = vm.repoGraph.component.repositoryHolder.repositoryFactory.createRepository();
        StatusListChange change = new StatusListChange(repo, newStatuses);
        ViewModelLazyHelper.dispatchChange(change, (ViewModelLazyHelper) vm.diffHelperLazy.getValue(), vm, 8);
        vm.statusList = change;
        return Unit.INSTANCE;
    }
}
