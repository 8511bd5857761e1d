package app.core;

/** Gives the score of an item by its index. */
public interface ScoreProvider {
    int getScore(int index);
}
