package X;

/** The ad settings page waits for an action's result. */
public final class LoadingState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }
}
