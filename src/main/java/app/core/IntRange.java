package app.core;

/** Ints from start to endInclusive by one, as Kotlin's IntRange; start above end gives an empty range. */
public class IntRange extends IndexProgression {
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public boolean contains(int value) {
        return first <= value && value <= last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
