/*
 * Snaps last to the final value actually reached when the progression is built, so emptiness,
 * equality, hashing and iteration all work from first, last and step alone.
 */
package app.core;

import java.util.NoSuchElementException;

/**
 * Arithmetic progression of ints from first to last by step, as Kotlin's IntProgression; last is
 * the last value actually reached, so 1..10 by 4 has last 9.
 */
public class IntProgression implements IndexSequence {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        // A zero step could never advance, and Integer.MIN_VALUE is refused because lastElement
        // negates a negative step.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    /** The last value of start, start + step, ... that does not pass end. */
    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            // Steps back from end by the gap between the residues of end and start. For example,
            // with start 1, end 10 and step 4, floorMod(10,4)=2 and floorMod(1,4)=1, a difference
            // of 1, so last is 9. A start above end keeps last at end, which makes first > last
            // and the progression empty.
            return start >= end ? end : end - differenceModulo(end, start, step);
        }
        // For 10 downTo 1 step 3, both residues are 1, so last stays 1.
        return start <= end ? end : end + differenceModulo(start, end, -step);
    }

    private static int differenceModulo(int a, int b, int modulus) {
        return Math.floorMod(Math.floorMod(a, modulus) - Math.floorMod(b, modulus), modulus);
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public IndexIterator iterator() {
        return new IndexIterator() {
            private final int finalElement = last;
            private boolean hasNext = step > 0 ? first <= last : first >= last;
            private int next = hasNext ? first : last;

            @Override
            public boolean hasNext() {
                return hasNext;
            }

            @Override
            public int nextIndex() {
                int value = next;
                // Stopping on an exact match with the cached last means next never steps past it,
                // so it cannot overflow near the int limits.
                if (value == finalElement) {
                    if (!hasNext) {
                        throw new NoSuchElementException();
                    }
                    hasNext = false;
                } else {
                    next += step;
                }
                return value;
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntProgression)) {
            return false;
        }
        IntProgression progression = (IntProgression) other;
        // Any two empty progressions are equal whatever their bounds, matching the -1 that
        // hashCode returns for every empty one.
        return (isEmpty() && progression.isEmpty())
                || (first == progression.first && last == progression.last && step == progression.step);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * first + last) + step;
    }

    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
