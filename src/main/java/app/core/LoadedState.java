package app.core;

import java.util.List;

/** Ad media taken from a saved draft: the draft, the kind of id its media get and its media specs. */
public class LoadedState extends ScreenState implements UiState {
    public final CatalogPage draft;
    public final Integer count;
    public final List items;

    public LoadedState(CatalogPage draft, Integer count, List items) {
        super(3);
        this.draft = draft;
        this.count = count;
        this.items = items;
    }
}
