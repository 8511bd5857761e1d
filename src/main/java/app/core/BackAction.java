package app.core;

/** Back from a search to the suggestions. */
public final class BackAction {
    public static final BackAction INSTANCE = new BackAction();

    private BackAction() {
    }
}
