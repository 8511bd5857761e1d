package app.core;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners told about changes: to premium messages, and to chats' messages (the screens that
 * show a chat's content, such as its media gallery).
 */
public class EventBus {
    public final List<PremiumMessageListener> listeners = new CopyOnWriteArrayList<>();
    public final List<ContentListener> contentListeners = new CopyOnWriteArrayList<>();

    public void register(PremiumMessageListener listener) {
        listeners.add(listener);
    }

    public void unregister(PremiumMessageListener listener) {
        listeners.remove(listener);
    }

    public void addListener(ContentListener listener) {
        contentListeners.add(listener);
    }

    public void removeListener(ContentListener listener) {
        contentListeners.remove(listener);
    }

    /** Tells every content listener that the chat's messages with these keys changed. */
    public void notifyChanged(ChatKey chatKey, Collection keys) {
        for (ContentListener listener : contentListeners) {
            listener.onChanged(chatKey, keys);
        }
    }
}
