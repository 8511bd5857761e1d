package app.core;

/**
 * An item a toggle adds to or removes from its store; in the status list, a toggle row with
 * whether it is on.
 */
public class ToggleItem implements StatusListItem {
    public boolean enabled;
}
