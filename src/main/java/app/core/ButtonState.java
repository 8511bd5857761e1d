package app.core;

/** The state of a screen's main button: loading, or ready and enabled or not. */
public abstract class ButtonState {
    public final boolean enabled;

    protected ButtonState(boolean enabled) {
        this.enabled = enabled;
    }
}
