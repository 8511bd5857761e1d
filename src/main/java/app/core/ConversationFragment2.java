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
}
