/*
 * Finds the LookupEnum constant whose value field equals the argument, scanning in declaration
 * order.
 */
package app.core;

import java.util.NoSuchElementException;

public final class ValueEnumLookup {
    public static final LookupEnum fromValue(int i) {
        for (LookupEnum lookupEnum : LookupEnum.values()) {
            if (lookupEnum.value == i) {
                return lookupEnum;
            }
        }
        // An unmatched value throws NoSuchElementException; with duplicate values the first
        // declared constant wins.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}
