package app.core;

/** An item with an int priority; a higher priority comes first. */
public final class PriorityItem {
    public final int priority;

    public PriorityItem(int priority) {
        this.priority = priority;
    }
}
