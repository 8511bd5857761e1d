package app.core;

/**
 * A row of a chat's list and the entry it shows.
 */
public class ItemHolder {
    public final Entry entry;

    public ItemHolder(Entry entry) {
        this.entry = entry;
    }

    /** An entry, known by its id. */
    public static class Entry {
        public final long id;

        public Entry(long id) {
            this.id = id;
        }
    }
}
