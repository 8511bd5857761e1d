package app.core;

/** The search found nothing or could not be made; the error says which. */
public final class SearchFailedEvent extends SearchEvent {
    public final Exception error;

    public SearchFailedEvent(Exception error) {
        this.error = error;
    }
}
