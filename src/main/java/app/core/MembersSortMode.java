package app.core;

/** How much of a channel's member list shows: the first few (SHORT) or all (FULL). */
public enum MembersSortMode {
    SHORT,
    FULL;

    /** The followers the screen shows in this mode. */
    public int limit() {
        return this == SHORT ? 3 : Integer.MAX_VALUE;
    }
}
