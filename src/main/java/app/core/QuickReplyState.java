package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The quick replies shown by the settings screen.
 */
public class QuickReplyState {
    public final List quickReplies;

    public QuickReplyState(List quickReplies) {
        this.quickReplies = quickReplies == null ? new ArrayList() : quickReplies;
    }
}
