package app.core;

import android.view.View;

/** The state of a chat's entry button: the chat it writes in, and whether it is shown held. */
public class ActionButtonState {
    public final View button;
    public final ConversationState conversationState;
    public boolean highlighted;

    public ActionButtonState(View button, ConversationState conversationState) {
        this.button = button;
        this.conversationState = conversationState;
    }

    /** A held button is shown selected. */
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        button.setSelected(highlighted);
    }
}
