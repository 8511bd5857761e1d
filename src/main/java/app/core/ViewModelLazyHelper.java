package app.core;

import kotlin.LazyKt;

/**
 * Used by WorkersViewModelProviderA.
 */
public class ViewModelLazyHelper {
    /**
     * A lazy whose value is the given one, already made.
     */
    public static kotlin.Lazy<Object> createLazy(Object value) {
        return LazyKt.lazyOf(value);
    }

    /**
     * Works out the change of the updates tab's statuses and hands the new ones to the view
     * model (the listener's kind), then keeps them in the change's repository.
     */
    public static void dispatchChange(StatusListChange change, ViewModelLazyHelper helper, com.lanvedor.updates.viewmodels.UpdatesViewModel viewModel, int kind) {
        helper.submitDiff(new DiffDispatchListener(viewModel, kind, change.newItems), change);
        change.repository.replace(change.newItems);
    }

    /** Works out the difference and hands it to the listener, which applies it to its adapter. */
    public void submitDiff(DiffDispatchListener listener, androidx.recyclerview.widget.DiffUtil.Callback diff) {
        listener.onDiffComputed(androidx.recyclerview.widget.DiffUtil.calculateDiff(diff));
    }
}
