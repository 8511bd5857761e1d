package app.core;

/** The edit has neither an ad nor a draft. */
public final class DraftMissingState extends EditHubState {
    public static final DraftMissingState INSTANCE = new DraftMissingState();

    private DraftMissingState() {
    }
}
