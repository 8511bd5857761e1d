package app.core;

/** Wraps one comparable value. */
public final class Wrapper {
    public final Comparable value;

    public Wrapper(Comparable value) {
        this.value = value;
    }
}
