package app.core;

/**
 * Makes chunk configurations.
 */
public class ChunkConfigs {
    /** The configuration for reading chunks for the given transfer. */
    public static ChunkConfig forType(ChatTransferType type) {
        return new ChunkConfig(type);
    }
}
