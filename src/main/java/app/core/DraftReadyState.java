package app.core;

/** The edit has no ad yet but a draft is ready. */
public final class DraftReadyState extends EditHubState {
    public static final DraftReadyState INSTANCE = new DraftReadyState();

    private DraftReadyState() {
    }
}
