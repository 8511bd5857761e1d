package app.core;

import java.util.Iterator;

/** Iterator over ints that hands them out unboxed through nextIndex(), as Kotlin's IntIterator. */
public abstract class IndexIterator implements Iterator {
    public abstract int nextIndex();

    @Override
    public final Object next() {
        return nextIndex();
    }
}
