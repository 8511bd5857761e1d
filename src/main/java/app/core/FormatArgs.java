package app.core;

import java.util.List;

/**
 * Fills format arguments.
 */
public final class FormatArgs {
    private FormatArgs() {
    }

    /** Puts the list's size into the slot. */
    public static void putSize(List list, Object[] args, int index) {
        args[index] = list.size();
    }
}
