package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Finds the items of a search index that hold a text. */
public final class SearchUtils {
    private SearchUtils() {
    }

    /** The items whose text holds the query, whatever its case; all of them for an empty query. */
    public static ArrayList search(List items, String query) {
        ArrayList found = new ArrayList();
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        if (items != null) {
            for (Object item : items) {
                if (String.valueOf(item).toLowerCase(Locale.ROOT).contains(needle)) {
                    found.add(item);
                }
            }
        }
        return found;
    }
}
