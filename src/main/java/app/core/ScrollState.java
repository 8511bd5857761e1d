package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/** A list's scroll position. */
public class ScrollState {
    public final AtomicInteger position = new AtomicInteger();
    /** Whether a finger is on the list. */
    public boolean pressed;
    /** Whether the position is kept while the list is pressed. */
    public boolean held;

    /** Holds the position while the list is pressed, unless forced. */
    public static void apply(ScrollState state, boolean force) {
        state.held = state.pressed && !force;
    }
}
