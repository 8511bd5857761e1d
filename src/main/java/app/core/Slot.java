package app.core;

/** A time slot, known by its start time in milliseconds. */
public final class Slot {
    public final Long time;

    public Slot(Long time) {
        this.time = time;
    }
}
