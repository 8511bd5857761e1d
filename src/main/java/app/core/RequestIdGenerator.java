package app.core;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes the ids that match requests to their replies.
 */
public class RequestIdGenerator {
    public final AtomicLong next = new AtomicLong(1);

    public String nextId() {
        return Long.toHexString(next.getAndIncrement());
    }
}
