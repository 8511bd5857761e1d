/*
 * Converts dimension values to whole pixels and rounds floats and doubles to ints, throwing on
 * NaN.
 */
package app.core;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class DimensionRounder extends MathBase {
    /**
     * The int is a TypedValue unit; e.g. 2.5 in a unit scaled by a density of 3.0 gives 7.5, which
     * rounds to 8.
     */
    public static int dimensionToPixels(DisplayMetrics displayMetrics, float f, int i) {
        return roundFloatToInt(TypedValue.applyDimension(i, f, displayMetrics));
    }

    public static final int roundFloatToInt(float f) {
        if (Float.isNaN(f)) {
            throw CollectionUtils.illegalArgument("Cannot round NaN value.");
        }
        return Math.round(f);
    }

    public static final int roundToInt(double d) {
        if (Double.isNaN(d)) {
            throw CollectionUtils.illegalArgument("Cannot round NaN value.");
        }
        // Out-of-range doubles clamp to the int bounds; without this, 3e9 would round to a long
        // and wrap to a negative int in the cast.
        if (d > 2.147483647E9d) {
            return Integer.MAX_VALUE;
        }
        if (d < -2.147483648E9d) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(d);
    }
}
