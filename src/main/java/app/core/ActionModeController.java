package app.core;

import androidx.appcompat.view.ActionMode;

/**
 * A running action mode; the methods do nothing when none could be started.
 */
public class ActionModeController {
    public final ActionMode actionMode;

    public ActionModeController(ActionMode actionMode) {
        this.actionMode = actionMode;
    }

    public void finish() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    public void invalidate() {
        if (actionMode != null) {
            actionMode.invalidate();
        }
    }

    public void setTitle(CharSequence title) {
        if (actionMode != null) {
            actionMode.setTitle(title);
        }
    }
}
