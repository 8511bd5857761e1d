package app.core;

/** Told each time the text of a search query changes. */
public interface QueryTextChangeListener {
    void onQueryTextChange(String query);
}
