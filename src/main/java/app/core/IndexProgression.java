package app.core;

/** The int progression under the name the code casts index ranges to; it adds nothing to IntProgression. */
public class IndexProgression extends IntProgression {
    public IndexProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
