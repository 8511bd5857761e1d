package app.core;

import androidx.appcompat.view.ActionMode;

/**
 * A running action mode of the collection screens: the catalog's ActionModeController, with a
 * title also given as a string resource.
 */
public class ActionModeHelper extends ActionModeController {
    public ActionModeHelper(ActionMode actionMode) {
        super(actionMode);
    }

    public void setTitle(int titleRes) {
        if (actionMode != null) {
            actionMode.setTitle(titleRes);
        }
    }
}
