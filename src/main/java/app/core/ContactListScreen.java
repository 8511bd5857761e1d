package app.core;

import java.util.List;

/** A list of contacts searched by text (SearchTextListener mode 0); the screens show the matches. */
public abstract class ContactListScreen extends ActivityBase2 {
    public String searchQuery;
    /** The matches, or null when none match. */
    public List searchResults;
    public List searchIndex;

    public static void refreshResults(ContactListScreen screen) {
        screen.showResults(screen.searchResults);
    }

    public abstract void showResults(List results);
}
