package app.core;

/** The ad itself (its content and text) is being edited. */
public final class EditAdState extends EditHubState {
    public static final EditAdState INSTANCE = new EditAdState();

    private EditAdState() {
    }
}
