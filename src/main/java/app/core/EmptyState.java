package app.core;

/** A screen state with nothing to show: no items and no count. */
public class EmptyState extends ScreenState {
    public EmptyState() {
        super(3);
    }
}
