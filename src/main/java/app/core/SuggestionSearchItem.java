package app.core;

/**
 * A suggested place to target (type 2).
 */
public class SuggestionSearchItem extends SearchItem {
    public final LocationEntryV2 entry;

    public SuggestionSearchItem(LocationEntryV2 entry) {
        this.entry = entry;
    }

    @Override
    public int getType() {
        return 2;
    }
}
