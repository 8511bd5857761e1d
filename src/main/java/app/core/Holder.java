package app.core;

/** Holds a comparable value and, for touch handling, the drag in progress. */
public class Holder {
    public Comparable value;
    public Object drag;

    public Holder() {
    }
}
