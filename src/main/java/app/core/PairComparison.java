package app.core;

import android.util.Pair;

/** Orders pairs of comparable values. */
public final class PairComparison {
    private PairComparison() {
    }

    /** Compares by first value, then by second value, with null before any other value. */
    public static int compare(Pair left, Pair right) {
        int byFirst = ComparisonUtil.compare((Comparable) left.first, (Comparable) right.first);
        if (byFirst != 0) {
            return byFirst;
        }
        return ComparisonUtil.compare((Comparable) left.second, (Comparable) right.second);
    }
}
