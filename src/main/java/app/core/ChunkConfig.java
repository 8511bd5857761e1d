package app.core;

/**
 * How a chunk of messages is read: the transfer it is read for.
 */
public class ChunkConfig {
    public final ChatTransferType type;

    public ChunkConfig(ChatTransferType type) {
        this.type = type;
    }
}
