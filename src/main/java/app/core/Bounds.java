package app.core;

import java.util.ArrayList;

/**
 * What the clustering keeps: at most maxCount samples within radius metres of the centre, sorted
 * into the distance bands of cells.
 */
public class Bounds {
    public final int maxCount;
    public final double radius;
    public final ArrayList cells;

    public Bounds(int maxCount, double radius, ArrayList cells) {
        this.maxCount = maxCount;
        this.radius = radius;
        this.cells = cells;
    }
}
