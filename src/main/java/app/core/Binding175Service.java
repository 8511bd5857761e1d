/*
 * Bundles seven dependencies into public final fields with no behaviour of their own: GlobalUi,
 * the sticker, reaction and conversation stores, connectivity state, StatusBridge and ServerProps.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding175Service {
    public final GlobalUi globalUi;
    public final StickerStore stickerStore;
    public final StatusBridge statusBridge;
    public final ReactionStore reactionStore;
    public final ConnectivityState connectivityState;
    public final ConversationStore conversationStore;
    public final ServerProps serverProps;

    /**
     * Assigns every argument to its like-named field as a plain reference, with no checks, so
     * callers must pass the intended objects in this parameter order.
     */
    public Binding175Service(GlobalUi globalUi, StickerStore stickerStore, StatusBridge statusBridge, ReactionStore reactionStore, ConnectivityState connectivityState, ConversationStore conversationStore, ServerProps serverProps) {
        this.globalUi = globalUi;
        this.stickerStore = stickerStore;
        this.statusBridge = statusBridge;
        this.reactionStore = reactionStore;
        this.connectivityState = connectivityState;
        this.conversationStore = conversationStore;
        this.serverProps = serverProps;
    }
}
