package app.core;

/** Tells which items of a sequence are kept. */
public interface ItemPredicate {
    boolean test(Object item);
}
