package app.core;

/**
 * Hears whether a toggle is on.
 */
public interface ToggleListener {
    void setChecked(boolean checked);
}
