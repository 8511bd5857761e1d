/*
 * Pushes a new list of muted statuses into the muted-statuses screen. It first shows or hides the
 * empty-state text view depending on whether the list is empty. It then builds a diff between the
 * adapter's current list and the new one, submits it through the adapter's lazily created helper,
 * and keeps that diff as the adapter's current one.
 */
package app.core;

import android.view.View;

import com.lanvedor.updates.ui.statusmuting.MutedStatusesActivity;
import com.lanvedor.updates.ui.statusmuting.MutedStatusesAdapter;

import java.util.List;

public final class MutedStatusesListLambda extends Lambda implements Function1 {
    public final MutedStatusesActivity activity;

    public MutedStatusesListLambda(MutedStatusesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        List statuses = (List) o;
        View emptyView = this.activity.noStatusesTextView;
        if (emptyView != null) {
            emptyView.setVisibility(DraftUtils.visibilityOf(statuses.isEmpty() ? 1 : 0));
            MutedStatusesAdapter statusAdapter = this.activity.adapter;
            if (statusAdapter != null) {
                // The previous diff goes to ensureReleased before a new one is built. The new diff
                // is stored only after submitDiff is called.
                ExceptionFactory.ensureReleased(statusAdapter.currentDiff);
                List current = statusAdapter.statuses;
                StatusListDiff diff = new StatusListDiff(current, statuses);
                ((ViewModelLazyHelper) statusAdapter.viewModelLazy.getValue()).submitDiff(new DiffDispatchListener(statusAdapter, 7, statuses), diff);
                statusAdapter.currentDiff = diff;
                return Unit.INSTANCE;
            }
            // The empty-state view is checked before the adapter, so when both are missing the
            // lateinit error for noStatusesTextView is the one thrown.
            throw ExceptionFactory.illegalState();
        }
        throw NullCheckHelper.lateInitError("noStatusesTextView");
    }
}
