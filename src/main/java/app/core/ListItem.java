package app.core;

/** A row of a list; rows know their order in the list and their state. */
public class ListItem {
    public long order;
    public ItemState state;

    public ListItem() {
    }
}
