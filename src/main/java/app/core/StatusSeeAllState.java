package app.core;

import java.util.List;

/**
 * What the all-statuses screen shows: its rows (one a poster), whether there are none, the text
 * shown when there are none, and whether the list's title shows.
 */
public final class StatusSeeAllState {
    public final boolean isEmpty;
    public final String text;
    public final boolean hasSeeAll;
    public final List items;

    public StatusSeeAllState(boolean isEmpty, String text, boolean hasSeeAll, List items) {
        this.isEmpty = isEmpty;
        this.text = text;
        this.hasSeeAll = hasSeeAll;
        this.items = items;
    }
}
