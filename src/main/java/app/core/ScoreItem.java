package app.core;

/** An item with a float score and a time in milliseconds. */
public interface ScoreItem {
    float getScore();

    long getTime();
}
