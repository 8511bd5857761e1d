package app.core;

import java.util.Set;

/**
 * The message keys of an undo batch: those removed from the shown list (a muted poster's
 * statuses), those whose removal the user undid, and those whose pending undo is offered again.
 */
public final class UndoBatchItems {
    public final Set removedKeys;
    public final Set undoKeys;
    public final Set restoreKeys;

    public UndoBatchItems(Set removedKeys, Set undoKeys, Set restoreKeys) {
        this.removedKeys = removedKeys;
        this.undoKeys = undoKeys;
        this.restoreKeys = restoreKeys;
    }
}
