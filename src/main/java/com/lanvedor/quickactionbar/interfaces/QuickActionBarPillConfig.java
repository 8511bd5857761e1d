package com.lanvedor.quickactionbar.interfaces;

import app.core.UserJid2;

/**
 * A pill of the quick-action bar with the rule that says for which chats it shows.
 */
public class QuickActionBarPillConfig<T> {
    /** Whether the pill shows for a chat. */
    public interface Predicate {
        boolean isVisibleFor(UserJid2 chatJid);
    }

    public final T data;
    public final Predicate predicate;

    public QuickActionBarPillConfig(T data, Predicate predicate) {
        this.data = data;
        this.predicate = predicate;
    }
}
