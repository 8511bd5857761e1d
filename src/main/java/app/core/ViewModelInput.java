package app.core;

import java.util.List;

/** What a view model is started with: the draft, the media count, the items, the source and whether the media are stale. */
public class ViewModelInput {
    public final CatalogPage draft;
    public final Integer count;
    public final List items;
    public final int source;
    public final boolean stale;

    public ViewModelInput(CatalogPage draft, Integer count, List items, int source, boolean stale) {
        this.draft = draft;
        this.count = count;
        this.items = items;
        this.source = source;
        this.stale = stale;
    }
}
