package app.core;

/** A time in milliseconds recorded under a numeric key. */
public final class NamedTimestamp {
    public final Long key;
    public final Long time;

    public NamedTimestamp(Long key, Long time) {
        this.key = key;
        this.time = time;
    }
}
