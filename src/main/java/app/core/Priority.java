package app.core;

/** A priority level; a higher level is more urgent. */
public final class Priority {
    public final long level;

    public Priority(long level) {
        this.level = level;
    }
}
