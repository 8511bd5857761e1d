package app.core;

/**
 * Told of a finished flow's result (its JSON text).
 */
public interface ResultListener {
    void onResult(String resultJson);
}
