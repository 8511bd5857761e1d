package app.core;

import java.util.HashSet;
import java.util.Set;

/**
 * A message row whose long press offers to pin or unpin the message: the view the menu is anchored
 * to, the menu's settings and the messages that are pinned.
 */
public class MenuOwner extends ViewOwnerBase {
    public android.view.View anchorView;
    public MenuSettings menuSettings = new MenuSettings();
    public final Set<MessageItem> pinnedMessages = new HashSet<>();
    /** Whether the message is pinned: the menu then offers to unpin it. */
    public final MessageCheck mediaPredicate = pinnedMessages::contains;

    /** A check of a message. */
    public interface MessageCheck {
        boolean check(MessageItem message);
    }

    public void setPinned(MessageItem message, boolean pinned) {
        if (pinned) {
            pinnedMessages.add(message);
        } else {
            pinnedMessages.remove(message);
        }
    }

    /** The popup's style and whether it shows pinned messages (with the menu's icons). */
    public static class MenuSettings {
        public int popupStyle;
        public boolean pinned;
    }
}
