package app.core;

/** A screen's mode; 1 while it is being edited. */
public class ModeState {
    public int mode;
}
