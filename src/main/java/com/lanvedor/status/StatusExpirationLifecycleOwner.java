package com.lanvedor.status;

import android.os.Handler;
import android.os.Looper;

import com.lanvedor.updates.viewmodels.UpdatesViewModel;

import app.core.StatusItem;

/**
 * Drops statuses from the updates tab when they expire: each start schedules one reload of the
 * list at the earliest expiry of the statuses shown, in place of the one scheduled before.
 */
public class StatusExpirationLifecycleOwner {
    public final UpdatesViewModel viewModel;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable reload;

    public StatusExpirationLifecycleOwner(UpdatesViewModel viewModel) {
        this.viewModel = viewModel;
        this.reload = viewModel::reloadList;
    }

    public void startNotifier() {
        handler.removeCallbacks(reload);
        long next = Long.MAX_VALUE;
        if (viewModel.updates.getValue() != null) {
            for (Object status : viewModel.updates.getValue()) {
                next = Math.min(next, ((StatusItem) status).expiry);
            }
        }
        if (next != Long.MAX_VALUE) {
            handler.postDelayed(reload, Math.max(0, next - System.currentTimeMillis()));
        }
    }

    /** Cancels the scheduled reload, when the tab's view goes. */
    public void stopNotifier() {
        handler.removeCallbacks(reload);
    }
}
