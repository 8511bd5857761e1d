/*
 * Walks a JSON array from first entry to last through the Iterator interface, keeping only a
 * cursor into the array.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.json.JSONArray;

/** Goes through a JSON array's entries in order. */
public class ArrayIterator implements Iterator {
    public final JSONArray array;
    /**
     * Index of the entry next() returns; starts at zero and only grows, so each iterator makes a
     * single pass.
     */
    private int next;

    public ArrayIterator(JSONArray array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return next < array.length();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return array.opt(next++);
    }
}
