package app.core;

/** The ad or its draft is being edited. */
public final class EditingState extends EditHubState {
    public static final EditingState INSTANCE = new EditingState();

    private EditingState() {
    }
}
