package app.core;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The table of JSON writers by value class: strings, numbers, booleans, dates and primitive arrays
 * by their exact class, then the self-writing interfaces, maps, iterables and enums; the number and
 * array writers keep a reference to the table that made them.
 */
public class NumberWriterOptions {
    /** The table JsonWriters.writeValue uses. */
    public static final NumberWriterOptions DEFAULT = new NumberWriterOptions();

    private final Map<Class<?>, JsonWriter> writersByClass = new HashMap<>();
    private final JsonWriter quotedToStringWriter = new NumberAndArrayJsonWriter(this, 1);

    public NumberWriterOptions() {
        register(new NumberAndArrayJsonWriter(this, 9), String.class);
        register(new NumberAndArrayJsonWriter(this, 0), Double.class);
        register(new NumberAndArrayJsonWriter(this, 2), Float.class);
        register(quotedToStringWriter, Date.class);
        JsonWriter plainToStringWriter = new JsonValueWriter(7);
        register(plainToStringWriter, Integer.class, Long.class, Byte.class, Short.class, BigInteger.class,
                BigDecimal.class, Boolean.class);
        register(new NumberAndArrayJsonWriter(this, 3), int[].class);
        register(new NumberAndArrayJsonWriter(this, 4), short[].class);
        register(new NumberAndArrayJsonWriter(this, 5), long[].class);
        register(new NumberAndArrayJsonWriter(this, 6), float[].class);
        register(new NumberAndArrayJsonWriter(this, 7), double[].class);
        register(new NumberAndArrayJsonWriter(this, 8), boolean[].class);
    }

    private void register(JsonWriter writer, Class<?>... classes) {
        for (Class<?> valueClass : classes) {
            writersByClass.put(valueClass, writer);
        }
    }

    /**
     * The writer for a value of this class: the one registered for the exact class, else the
     * JsonValueWriter kind of the first interface it implements among JsonStreamable,
     * JsonSerializable, JsonValueProvider, JsonNumberProvider, Map, Iterable and Enum, else a
     * writer of its toString text as a JSON string.
     */
    public JsonWriter getWriter(Class<?> valueClass) {
        JsonWriter writer = writersByClass.get(valueClass);
        if (writer != null) {
            return writer;
        }
        if (JsonStreamable.class.isAssignableFrom(valueClass)) {
            return new JsonValueWriter(1);
        }
        if (JsonSerializable.class.isAssignableFrom(valueClass)) {
            return new JsonValueWriter(0);
        }
        if (JsonValueProvider.class.isAssignableFrom(valueClass)) {
            return new JsonValueWriter(2);
        }
        if (JsonNumberProvider.class.isAssignableFrom(valueClass)) {
            return new JsonValueWriter(3);
        }
        if (Map.class.isAssignableFrom(valueClass)) {
            return new JsonValueWriter(6);
        }
        if (Iterable.class.isAssignableFrom(valueClass)) {
            return new JsonValueWriter(4);
        }
        if (Enum.class.isAssignableFrom(valueClass)) {
            return new JsonValueWriter(5);
        }
        return quotedToStringWriter;
    }
}
