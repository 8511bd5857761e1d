package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Bloks renderer's value store of a component (the renderer is not rebuilt):
 * its values and its callback attributes by their numbers, and the last value each attribute
 * was told.
 */
public class MessageStore2 {
    public final Map<Integer, Object> values = new HashMap<>();
    public final Map<Integer, Attribute> attributes = new HashMap<>();
    public final Map<Attribute, Object> delivered = new HashMap<>();

    /** The callback attribute of the number, or null when the component has none. */
    public Attribute getAttribute(int number) {
        return attributes.get(number);
    }

    /** The number's value as an int, or the default when it has none. */
    public int getInt(int number, int defaultValue) {
        Object value = values.get(number);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public void setValue(int number, Object value) {
        values.put(number, value);
    }
}
