/*
 * Compares two map entries with float values by passing the second value first to Float.compare.
 * For example, values 2.0 and 5.0 give a positive result, placing the 5.0 entry first.
 */
package app.core;

import java.util.Map;

public final class FloatEntryComparator extends ActivityStack implements BinaryFunction {
    public static final FloatEntryComparator INSTANCE = new FloatEntryComparator();

    public FloatEntryComparator() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Map.Entry entry = (Map.Entry) obj;
        Map.Entry entry2 = (Map.Entry) obj2;
        ArrayUtils.requireNonNulls(entry, entry2);
        float value = CollectionUtils.unboxFloat(entry.getValue());
        // Descending by value
        return Float.compare(CollectionUtils.unboxFloat(entry2.getValue()), value);
    }
}
