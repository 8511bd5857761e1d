package app.core;

import java.util.NoSuchElementException;

/**
 * An optional value in the manner of Guava's Optional (the shape Dagger gives an optional
 * binding): present with a non-null value, or absent.
 */
public class OptionalValue {
    private static final OptionalValue ABSENT = new OptionalValue(null);

    private final Object value;

    protected OptionalValue(Object value) {
        this.value = value;
    }

    /** A present optional holding the value; a null value throws NullPointerException. */
    public static OptionalValue of(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new OptionalValue(value);
    }

    /** The shared absent optional. */
    public static OptionalValue absent() {
        return ABSENT;
    }

    /** A present optional for a non-null value, the absent one for null. */
    public static OptionalValue fromNullable(Object value) {
        return value == null ? ABSENT : new OptionalValue(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    /** The value; an absent optional throws NoSuchElementException. */
    public Object get() {
        if (value == null) {
            throw new NoSuchElementException("Optional.get() cannot be called on an absent value");
        }
        return value;
    }

    /** The value when present, else the given default. */
    public Object or(Object defaultValue) {
        return value != null ? value : defaultValue;
    }
}
