package app.core;

/** The int range under the name the code uses for index ranges; it adds nothing to IntRange. */
public class IndexRange extends IntRange {
    public IndexRange(int start, int endInclusive) {
        super(start, endInclusive);
    }
}
