/*
 * Applies a status see-all state to its activity. It sets whether the empty text is shown and what
 * it says, shows or hides the see-all text, then diffs the adapter's current items against the
 * state's items and submits that diff. Each view and the adapter must be set, or the matching
 * exception is thrown.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.lanvedor.status.seeall.StatusSeeAllActivity;
import com.lanvedor.status.seeall.adapter.StatusSeeAllAdapter;

import java.util.List;

public final class StatusSeeAllUpdater extends LambdaBase implements UnaryFunction {
    public final StatusSeeAllActivity statusSeeAllActivity;

    public StatusSeeAllUpdater(StatusSeeAllActivity statusSeeAllActivity) {
        super(1);
        this.statusSeeAllActivity = statusSeeAllActivity;
    }

    @Override
    public Object invoke(Object obj) {
        StatusSeeAllState statusSeeAllState = (StatusSeeAllState) obj;
        View view = this.statusSeeAllActivity.emptyText;
        if (view != null) {
            // The empty flag becomes 1 or 0 and goes through toVisibility for the empty text view.
            view.setVisibility(DraftUtils.toVisibility(statusSeeAllState.isEmpty ? 1 : 0));
            TextView textView = this.statusSeeAllActivity.emptyText;
            if (textView != null) {
                textView.setText(statusSeeAllState.text);
                view = this.statusSeeAllActivity.seeAllText;
                if (view != null) {
                    int i = 0;
                    // With no see-all, the view is set to 8, Android's GONE; otherwise it stays 0,
                    // VISIBLE.
                    if (!statusSeeAllState.hasSeeAll) {
                        i = 8;
                    }
                    view.setVisibility(i);
                    StatusSeeAllAdapter statusSeeAllAdapter = this.statusSeeAllActivity.adapter;
                    if (statusSeeAllAdapter != null) {
                        List list = statusSeeAllState.items;
                        // An adapter with no current diff fails this check, so the first submit
                        // depends on one having been set earlier.
                        ExceptionFactory.requireNotNull(statusSeeAllAdapter.currentDiff);
                        // The diff compares the adapter's existing items with the incoming list.
                        ItemDiff itemDiff = new ItemDiff(statusSeeAllAdapter.items, list);
                        ((ListDiffHelper) statusSeeAllAdapter.diffHelper.getValue()).submit(new DiffDispatchListener(statusSeeAllAdapter, 4, list), itemDiff);
                        // The new diff is stored only after submit, so the next update is measured
                        // against this one.
                        statusSeeAllAdapter.currentDiff = itemDiff;
                        return UnitValue.INSTANCE;
                    }
                    // A missing adapter throws only after both text views have already been
                    // updated.
                    throw ExceptionFactory.nullAdapterException();
                }
                throw NullCheckHelper.createNullCheckException("seeAllText");
            }
            throw NullCheckHelper.createNullCheckException("emptyText");
        }
        throw NullCheckHelper.createNullCheckException("emptyText");
    }
}
