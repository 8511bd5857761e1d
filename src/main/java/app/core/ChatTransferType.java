package app.core;

/**
 * What a chunk of messages is read for.
 */
public enum ChatTransferType {
    FOR_CHAT_TRANSFER
}
