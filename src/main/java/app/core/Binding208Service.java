/*
 * Groups six dependencies into public final fields: JidManager, SharedPrefs, the chat and
 * conversation stores, ServerProps and CatalogCache, for readers that need them together.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding208Service {
    public final JidManager jidManager;
    public final SharedPrefs sharedPrefs;
    public final ChatStore chatStore;
    public final ConversationStore conversationStore;
    public final ServerProps serverProps;
    public final CatalogCache catalogCache;

    /**
     * Stores each argument unchanged in its like-named field, without null checks, so callers must
     * keep this parameter order.
     */
    public Binding208Service(JidManager jidManager, SharedPrefs sharedPrefs, ChatStore chatStore, ConversationStore conversationStore, ServerProps serverProps, CatalogCache catalogCache) {
        this.jidManager = jidManager;
        this.sharedPrefs = sharedPrefs;
        this.chatStore = chatStore;
        this.conversationStore = conversationStore;
        this.serverProps = serverProps;
        this.catalogCache = catalogCache;
    }
}
