package app.core;

/** A record with two int sort keys, a label and an id. */
public final class SortableRecord {
    public final int primary;
    public final int secondary;
    public final String label;
    public final String id;

    public SortableRecord(int primary, int secondary, String label, String id) {
        this.primary = primary;
        this.secondary = secondary;
        this.label = label;
        this.id = id;
    }
}
