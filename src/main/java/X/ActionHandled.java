package X;

/**
 * The action result written once an action has run, so that a re-observed value runs nothing.
 */
public final class ActionHandled extends BizTabAction {
    public static final ActionHandled INSTANCE = new ActionHandled();

    private ActionHandled() {
    }
}
