/*
 * Pairs each element of an array with its position, and each iterator() call starts a fresh cursor
 * at index 0, so separate passes over the same array run independently.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.IndexedValue;

/** Iterates over an array's elements together with their indices, as Kotlin's withIndex() does. */
public final class IndexedArrayIterable implements Iterable<IndexedValue<Object>> {
    public final Object[] array;

    public IndexedArrayIterable(Object[] array) {
        this.array = array;
    }

    @Override
    public Iterator<IndexedValue<Object>> iterator() {
        return new Iterator<IndexedValue<Object>>() {
            // Only next() advances the cursor; hasNext() just compares it with the array length.
            private int index;

            @Override
            public boolean hasNext() {
                return index < array.length;
            }

            @Override
            public IndexedValue<Object> next() {
                // Past the end this throws NoSuchElementException, as Iterator requires, rather
                // than letting the array access fail.
                if (index >= array.length) {
                    throw new NoSuchElementException();
                }
                // The element is read before the cursor moves, so the first call yields index 0
                // with array[0].
                IndexedValue<Object> value = new IndexedValue<>(index, array[index]);
                index++;
                return value;
            }
        };
    }
}
