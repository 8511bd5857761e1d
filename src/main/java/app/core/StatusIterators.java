package app.core;

import java.util.Iterator;

/** Iteration over the updates tab's statuses. */
public final class StatusIterators {
    private StatusIterators() {
    }

    public static StatusItem nextStatus(Iterator iterator) {
        return (StatusItem) iterator.next();
    }
}
