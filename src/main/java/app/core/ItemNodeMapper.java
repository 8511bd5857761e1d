package app.core;

/**
 * Maps a group's node to the item a section shows: the node is the item.
 */
public final class ItemNodeMapper {
    private ItemNodeMapper() {
    }

    public static SelectableItem map(SelectableItem node) {
        return node;
    }
}
