package app.core;

/**
 * An element of the set AppComponent2 binds as id 299, made over the objects it keeps.
 */
public class ActionEntry {
    public final ActionHandler actionHandler;

    public ActionEntry(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }
}
