package app.core;

/** A selectable option with a comparable value. */
public final class Option {
    public final Comparable value;

    public Option(Comparable value) {
        this.value = value;
    }
}
