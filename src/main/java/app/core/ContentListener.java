package app.core;

import java.util.Collection;

/** Told when messages of a chat change: the chat and the changed message keys. */
public interface ContentListener {
    void onChanged(ChatKey chatKey, Collection keys);
}
