package app.core;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

/**
 * Callback of a support action mode; the default shows the mode with no items.
 */
public abstract class ActionModeCallback implements ActionMode.Callback {
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
