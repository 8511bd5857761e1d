/*
 * Bundles a JidManager, ChatLockHelper, ChatFilter and MessageStore with one LazyValue into public
 * final fields set by the constructor.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding298Service {
    public final JidManager jidManager;
    public final ChatLockHelper chatLockHelper;
    public final ChatFilter chatFilter;
    public final MessageStore messageStore;
    /**
     * Held as a LazyValue rather than a concrete helper type, so readers go through LazyValue to
     * reach it.
     */
    public final LazyValue searchHelper;

    public Binding298Service(JidManager jidManager, ChatLockHelper chatLockHelper, ChatFilter chatFilter, MessageStore messageStore, LazyValue searchHelper) {
        this.jidManager = jidManager;
        this.chatLockHelper = chatLockHelper;
        this.chatFilter = chatFilter;
        this.messageStore = messageStore;
        this.searchHelper = searchHelper;
    }
}
