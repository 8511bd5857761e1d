/*
 * Static list helpers: filtering is delegated to OptionalUtils, and sorting happens in place.
 */
package app.core;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListUtilsKt extends BaseListHelper {
    public static List filterByValue(Iterable iterable, Object value, int matchType) {
        return OptionalUtils.filter(iterable, new ValueMatchPredicate(value, matchType));
    }

    public static final void sortList(List list, Comparator comparator) {
        // Sorts only when size exceeds index: with index 1, a one-element list is left alone; with
        // index 0, any non-empty list is sorted.
        int index = ActivityUtils.skipFirstElement(list, comparator) ? 1 : 0;
        if (list.size() > index) {
            Collections.sort(list, comparator);
        }
    }
}
