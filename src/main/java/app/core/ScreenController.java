package app.core;

/** Shows a screen state: its load state (2 failed). */
public final class ScreenController {
    private ScreenController() {
    }

    /** Shows the load state, as {@link #show}. */
    public static void setScreen(ScreenState2 state, int loadState) {
        show(state, loadState);
    }

    public static void show(ScreenState2 state, int loadState) {
        state.loadState.update(loadState);
    }
}
