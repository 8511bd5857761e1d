/*
 * Coroutine body that turns the current status list into rows for the see-all screen. It counts
 * statuses per sender in a LinkedHashMap, so posters keep the order of their first appearance in
 * the list. It then formats each poster as "name (count)" and publishes a StatusSeeAllState to the
 * view model's fetchState. create and invoke each build a fresh instance bound to the same list
 * and view model.
 */
package com.lanvedor.status.seeall.viewmodel;

import app.core.Consumer;
import app.core.Function2;
import app.core.ResultUtils;
import app.core.StatusItem;
import app.core.StatusListState;
import app.core.StatusSeeAllState;
import app.core.SuspendLambda;
import app.core.UnitResult;

import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Makes the all-statuses screen's rows from the statuses: one a poster, in the order of their
 * newest status, with how many statuses they have; then hands the state to the view model.
 */
public final class StatusSeeAllViewModel$fetchStatusesUiData$1 extends SuspendLambda implements Function2 {
    public final StatusListState statusListState;
    public final StatusSeeAllViewModel viewModel;

    public StatusSeeAllViewModel$fetchStatusesUiData$1(StatusListState statusListState, StatusSeeAllViewModel viewModel, Consumer consumer) {
        // The 2 is the lambda's arity, matching Function2.
        super(consumer, 2);
        this.statusListState = statusListState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result handed in on resume before any rows are built.
        ResultUtils.throwOnFailure(obj);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Object status : statusListState.statuses) {
            // merge stores 1 for a new sender and otherwise adds 1. For example, statuses from A,
            // B, A give A=2, B=1.
            counts.merge(((StatusItem) status).from, 1, Integer::sum);
        }
        List<String> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> poster : counts.entrySet()) {
            // With A=2 and B=1 this yields "A (2)" and "B (1)", the format the adapter splits at
            // its last " (".
            rows.add(poster.getKey() + " (" + poster.getValue() + ")");
        }
        String empty = viewModel.getApplication().getString(R.string.status_see_all_empty);
        // The two flags passed are always opposite: the first is true exactly when there are no
        // rows.
        viewModel.fetchState.update(new StatusSeeAllState(rows.isEmpty(), empty, !rows.isEmpty(), rows));
        return UnitResult.INSTANCE;
    }

    @Override
    public final Consumer create(Object obj, Consumer consumer) {
        return new StatusSeeAllViewModel$fetchStatusesUiData$1(statusListState, viewModel, consumer);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Starts a new instance with the second argument as its continuation. The first argument
        // is not used.
        return UnitResult.startCoroutine(new StatusSeeAllViewModel$fetchStatusesUiData$1(statusListState, viewModel, (Consumer) obj2));
    }
}
