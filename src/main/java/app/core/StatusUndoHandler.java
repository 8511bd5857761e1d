package app.core;

import android.content.Context;

import com.lanvedor.updates.ui.UpdatesFragment;
import com.lanvedor.updates.viewmodels.UpdatesViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Undoes what removed statuses from the updates tab: a muted poster's statuses come back once the
 * poster is unmuted on the server. Statuses still waiting in an undo window are kept by id.
 */
public final class StatusUndoHandler {
    public final UpdatesViewModel viewModel;
    /** Which statuses can be undone: those of a muted poster. */
    public final MenuOwner.MessageCheck eligibility = message -> message instanceof StatusItem && ((StatusItem) message).muted;
    /** The statuses whose undo window is open, by id. */
    public final Map pendingByKey = new LinkedHashMap();

    public StatusUndoHandler(UpdatesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Unmutes the status's poster on the server and loads the tab again; nothing when the server refuses. */
    public void undo(Context context, MessageItem message) {
        if (viewModel.statusRepo.mute(((StatusItem) message).from, false)) {
            viewModel.loadUpdates(false);
        }
    }

    /** Offers the undo of the pending statuses again, as one batch, and closes their windows here. */
    public static void showBatch(Context context, UpdatesFragment fragment, StatusUndoHandler handler, Map timers) {
        fragment.offerUndo();
        timers.clear();
    }
}
