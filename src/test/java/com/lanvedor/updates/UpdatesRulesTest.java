/*
 * Checks two rules without any screen. The first is that the updates list load publishes a count
 * of only the valid statuses through draftWriter, and records nothing when that count is zero. The
 * second is that StatusUpdateTask sets the store's status code from its kind and then drops any
 * pending view state whose state is 1.
 */
package com.lanvedor.updates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.lanvedor.updates.viewmodels.UpdatesViewModel;

import app.core.MessageStore;
import app.core.StatusItem;
import app.core.StatusUpdateTask;
import app.core.UndoBatchItems;
import app.core.UndoBatchState;
import app.core.UpdatesListLoadLambda;
import app.core.ViewState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** The rules the updates tab's list load and the message store's status task rest on. */
@RunWith(RobolectricTestRunner.class)
public class UpdatesRulesTest {
    /**
     * Wraps the statuses in an UndoBatchState whose three item sets are all empty, so only the
     * status list differs between the batches a test sends.
     */
    private static UndoBatchState batch(StatusItem... statuses) {
        return new UndoBatchState(Arrays.asList(statuses), new UndoBatchItems(Collections.emptySet(), Collections.emptySet(), Collections.emptySet()));
    }

    @Test
    public void theStatusCountLeavesOutRevokedStatusesAndANoneCountRecordsNothing() {
        Context context = RuntimeEnvironment.getApplication();
        // The flag is written before the view model is constructed, so any read of it during
        // construction already sees true.
        context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putBoolean("4113", true).apply();
        UpdatesViewModel viewModel = new UpdatesViewModel(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        StatusItem revoked = new StatusItem("3", "15550002", "taken back", now, now + 1000);
        revoked.valid = false;
        // The only status here has valid set to false, so the valid count is 0 and draftWriter is
        // expected to stay null.
        new UpdatesListLoadLambda(viewModel).invoke(batch(revoked));
        assertNull(viewModel.draftWriter.getValue());
        // Two valid statuses and one revoked one give a count of 2, yet the view model's statuses
        // list keeps all 3.
        new UpdatesListLoadLambda(viewModel).invoke(batch(new StatusItem("1", "15550002", "a", now, now + 1000), new StatusItem("2", "15550003", "b", now, now + 1000), revoked));
        assertEquals(Integer.valueOf(2), viewModel.draftWriter.getValue());
        assertEquals(3, viewModel.statuses.size());
    }

    @Test
    public void theStatusTaskSetsTwelveForKindZeroAndSixteenOtherwiseThenDropsAnsweredViewStates() {
        MessageStore store = new MessageStore();
        ViewState answered = new ViewState();
        // A ViewState with state 1 counts as answered; the task is expected to leave pending empty
        // after its run.
        answered.state = 1;
        store.pending.add(answered);
        // Kind 0 gives status 12, and the kind-1 run below gives 16.
        new StatusUpdateTask(store, 0).run();
        assertEquals(12, store.state.status);
        assertEquals(0, store.pending.size());
        new StatusUpdateTask(store, 1).run();
        assertEquals(16, store.state.status);
    }
}
