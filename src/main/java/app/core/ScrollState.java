package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/** A list's scroll position. */
public class ScrollState {
    public final AtomicInteger position = new AtomicInteger();
}
