/*
 * Holds the media player state, a chat archiver, profile config, a message store and a message
 * remover in final fields set once by the constructor.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class MessageThreadController {
    public final MediaPlayerState mediaPlayerState;
    public final ChatArchiver chatArchiver;
    public final ProfileConfig profileConfig;
    public final MessageStore messageStore;
    public final MessageRemover messageRemover;

    /**
     * The remover carries its own MessageStore, which need not be this messageStore instance.
     */
    public MessageThreadController(MediaPlayerState mediaPlayerState, ChatArchiver chatArchiver, ProfileConfig profileConfig, MessageStore messageStore, MessageRemover messageRemover) {
        this.mediaPlayerState = mediaPlayerState;
        this.chatArchiver = chatArchiver;
        this.profileConfig = profileConfig;
        this.messageStore = messageStore;
        this.messageRemover = messageRemover;
    }
}
