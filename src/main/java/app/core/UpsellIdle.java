/*
 * An always-empty list that cannot be changed: size reports 0, get throws for any index, and the
 * add and remove methods inherited from AbstractList throw.
 */
package app.core;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The empty list, under the name the code gives it.
 */
public final class UpsellIdle extends AbstractList<Object> implements RandomAccess {
    public static final UpsellIdle INSTANCE = new UpsellIdle();
    /**
     * Same object as INSTANCE under a second name.
     */
    public static final UpsellIdle EMPTY = INSTANCE;

    /**
     * Private, so INSTANCE is the only one.
     */
    private UpsellIdle() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
