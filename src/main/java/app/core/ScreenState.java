package app.core;

/** The hub screen's state: 1 loading, 2 failed, 3 shown. */
public class ScreenState {
    public final int state;

    public ScreenState(int state) {
        this.state = state;
    }
}
