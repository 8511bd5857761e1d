package app.core;

/**
 * The rows of a chat's list with the one the user is on: its position, and the id of the entry
 * that was selected there.
 */
public class ConversationAdapter {
    public int position = -1;
    public long selectedId = -1;

    public int selectedPosition() {
        return position;
    }

    public void select(long id) {
        selectedId = id;
    }
}
