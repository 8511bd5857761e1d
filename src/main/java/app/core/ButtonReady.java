package app.core;

/** The button can be used when enabled. */
public final class ButtonReady extends ButtonState {
    public ButtonReady(boolean enabled) {
        super(enabled);
    }
}
