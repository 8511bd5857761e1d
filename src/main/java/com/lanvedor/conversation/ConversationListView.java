package com.lanvedor.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The list of an open chat's messages, with the bot's header rows above them. */
public class ConversationListView extends ListView {
    public ConversationListView(Context context) {
        super(context);
    }

    public ConversationListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
