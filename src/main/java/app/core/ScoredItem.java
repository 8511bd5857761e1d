package app.core;

/** An item with a score, which may be missing, and a weight. */
public interface ScoredItem {
    /** The score, or null when the item has none. */
    Number getScore();

    double getWeight();
}
