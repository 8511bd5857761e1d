package app.core;

import android.view.View;

/** A chat's list with the header above and the bottom bar below it, padded to stay clear of both. */
public class ConversationFragment2 {
    public View contentView;
    public Object headerController;
    public View listView;
    public int topInset;
    public View bottomBar;
    public Object scrollObserver;

    public static View findListView(ConversationFragment2 conversation) {
        return conversation.listView;
    }

    /** The list of the chat's messages. */
    public View conversationList;

    /** How the input shows (1: the keyboard's), as setInputMode last set it. */
    public int inputMode;
    public InputController inputController;
    public final StateLog logger = new StateLog();
    public final StateLog viewModel = new StateLog();

    public void setInputMode(int mode) {
        inputMode = mode;
    }

    /** Shows the input in its mode. */
    public void refreshInput() {
        if (inputController != null && inputController.editText != null) {
            inputController.editText.setVisibility(inputMode == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /** The chat's states, in order: logged and set. */
    public static class StateLog {
        public final java.util.List<Integer> states = new java.util.ArrayList<>();

        public void log(int state) {
            states.add(state);
        }

        public void setState(int state) {
            states.add(state);
        }
    }
}
