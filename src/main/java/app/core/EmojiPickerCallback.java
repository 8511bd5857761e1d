package app.core;

import com.lanvedor.conversation.EditMessageActivity;

/** Kind 4: a picked emoji is styled into the edit screen's entry with the rest of its text. */
public class EmojiPickerCallback implements ActionRunner {
    public final Object target;
    public final int kind;

    public EmojiPickerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((EditMessageActivity) target).applyTextStyling();
    }
}
