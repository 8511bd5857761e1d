package app.core;

import com.lanvedor.jid.Jid;

import java.util.List;

/** Applies the reviewers' decisions on a channel's posts: removed posts are hidden, restored ones shown again. */
public class EnforcementManager {
    public void enforce(Jid chat, List<MessageModel> restored, List<MessageModel> removed) {
        for (MessageModel post : removed) {
            post.removed = true;
        }
        for (MessageModel post : restored) {
            post.removed = false;
        }
    }
}
