package app.core;

import com.lanvedor.bonsai.BonsaiConversationTitleViewModel;

/**
 * Work that a screen posts to run later, the kind telling which: 2 ends the bot title's
 * tap-for-info hint, after which the subtitle says the chat is with an AI.
 */
public final class DelayedAction implements Runnable {
    public final BonsaiConversationTitleViewModel model;
    public final int kind;

    public DelayedAction(BonsaiConversationTitleViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            model.tapToInfoText.updateValue(SubtitleType.AI);
        }
    }
}
