package app.core;

/** Told the matches of a search once it has completed. */
public interface SearchResultsListener {
    void onResults(Object matches);
}
