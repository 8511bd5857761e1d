package app.core;

/** Whether the soft keyboard is open, as the screen last saw it. */
public class KeyboardState {
    public boolean open;
}
