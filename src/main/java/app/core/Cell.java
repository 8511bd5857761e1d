package app.core;

/**
 * A distance band [min, max) of the map samples, split into an index by index grid of squares.
 */
public class Cell {
    public final double min;
    public final double max;
    public final int index;

    public Cell(double min, double max, int index) {
        this.min = min;
        this.max = max;
        this.index = index;
    }
}
