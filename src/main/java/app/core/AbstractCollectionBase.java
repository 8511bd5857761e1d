package app.core;

/**
 * Read-only collection built on getSize() and iterator(), as Kotlin's AbstractCollection; adding
 * or removing throws UnsupportedOperationException.
 */
public abstract class AbstractCollectionBase<E> extends java.util.AbstractCollection implements CollectionMarker {
    protected AbstractCollectionBase() {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
