package app.core;

/**
 * The state of a toggle row: its item, whether it changed, whether it is on, and who is told.
 */
public class ToggleState {
    /** Set when the item must leave the store. */
    public boolean dirty;

    public Object item;
    public ToggleStore store;
    public ToggleListener listener;
    public boolean enabled;
    public Sink sink;
    public Entry entry;
}
