package app.core;

/**
 * A group whose items are all selected or all not, as the group is.
 */
public class FixedItemGroup extends ItemGroup {
    public final boolean selected;

    public FixedItemGroup(boolean selected) {
        this.selected = selected;
    }
}
