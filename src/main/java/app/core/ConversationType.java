package app.core;

import com.lanvedor.w4y.R;

/** A state a chat reaches, with the text the chat shows for it. */
public enum ConversationType {
    DEEP_CONVERSATION(R.string.conversation_type_deep_conversation);

    public final int text;

    ConversationType(int text) {
        this.text = text;
    }
}
