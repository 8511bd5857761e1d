package app.core;

/** Shows a screen state: its load state (2 failed). */
public final class ScreenController {
    private ScreenController() {
    }

    public static void show(ScreenState2 state, int loadState) {
        state.loadState.update(loadState);
    }
}
