package app.core;

/**
 * One row of the location search's results; its type is 2 for a suggested place and 3 for a
 * place on the map.
 */
public abstract class SearchItem {
    public abstract int getType();
}
