/*
 * Copies each element into a list before returning its iterator, so later changes to the array do
 * not reach the iteration.
 */
package core;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;

/** Iterates a JSON array's elements. */
public final class JsonArrays {
    private JsonArrays() {
    }

    public static Iterator iterator(JSONArray array) {
        ArrayList<Object> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            items.add(array.opt(i));
        }
        return items.iterator();
    }
}
