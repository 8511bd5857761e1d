package app.core;

/** A flag one collection keeps while it runs. */
public final class ValueRef {
    public boolean element;
}
