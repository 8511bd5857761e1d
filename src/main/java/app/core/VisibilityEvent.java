package app.core;

/**
 * A change of whether the updates tab's search is open, which the tab's list follows.
 */
public final class VisibilityEvent {
    public final boolean visible;

    public VisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
