package app.core;

/** A comparable size value. */
public final class SizedValue {
    public final Comparable value;

    public SizedValue(Comparable value) {
        this.value = value;
    }
}
