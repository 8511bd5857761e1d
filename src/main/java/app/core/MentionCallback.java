package app.core;

import com.lanvedor.conversation.EditMessageActivity;

/** Kind 0: the mention picker opened or closed, which changes the entry's background. */
public class MentionCallback {
    public final EditMessageActivity activity;
    public final int kind;

    public MentionCallback(EditMessageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onPickerShown(boolean shown) {
        activity.mentionEntry.mentionPickerShown = shown;
        activity.updateExpandButton();
    }
}
