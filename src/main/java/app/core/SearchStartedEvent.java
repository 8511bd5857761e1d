package app.core;

/** A search for the field's text is running. */
public final class SearchStartedEvent extends SearchEvent {
    public static final SearchStartedEvent INSTANCE = new SearchStartedEvent();

    private SearchStartedEvent() {
    }
}
