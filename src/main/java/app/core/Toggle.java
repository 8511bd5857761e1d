package app.core;

/** Whether the item at an index is checked. */
public class Toggle {
    public final boolean checked;
    public final int index;

    public Toggle(boolean checked, int index) {
        this.checked = checked;
        this.index = index;
    }

    /** Whether the toggle can be changed; a new toggle is disabled. */
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
