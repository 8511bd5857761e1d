package app.core;

/** The screen a group is linked from, and the entry point it counts as (31, 8 or 11). */
public class GroupLinkTarget {
    public final ActivityContext screen;
    public final int entryPoint;

    public GroupLinkTarget(ActivityContext screen, int entryPoint) {
        this.screen = screen;
        this.entryPoint = entryPoint;
    }
}
