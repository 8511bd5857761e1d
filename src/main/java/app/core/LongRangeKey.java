/*
 * Value key for a range of two longs compared as unsigned. Every range whose start exceeds its end
 * counts as the same empty range for equality and hashing; other ranges compare start and end
 * exactly.
 */
package app.core;

public final class LongRangeKey extends RangeBase {
    public LongRangeKey(long j, long j2) {
        super(j, j2);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LongRangeKey) {
            RangeBase rangeBase = (RangeBase) obj;
            // Ranges whose start is above their end (unsigned) are all empty and equal
            if (UnsignedLongMath.compare(this.start, this.end) > 0 && UnsignedLongMath.compare(rangeBase.start, rangeBase.end) > 0) {
                return true;
            }
            if (this.start == rangeBase.start && this.end == rangeBase.end) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // All empty ranges hash to -1, consistent with equals treating them as equal to one
        // another.
        if (UnsignedLongMath.compare(this.start, this.end) > 0) {
            return -1;
        }
        // Each bound is folded to an int as Long.hashCode does, then combined as 31 times the
        // start hash plus the end hash; e.g. start 1 and end 2 give 33.
        return ((int) (this.end ^ (this.end >>> 32))) + (((int) (this.start ^ (this.start >>> 32))) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sbNewStringBuilder = CollectionUtils.newStringBuilder();
        sbNewStringBuilder.append((Object) LongFormatter.format(this.start));
        sbNewStringBuilder.append("..");
        return Strings.appendToString(LongFormatter.format(this.end), sbNewStringBuilder);
    }
}
