package app.core;

/**
 * Whether a chat's input is active, and whether the chat can only be read or is archived.
 */
public class ConversationState {
    public boolean active;
    public boolean isReadOnly;
    public boolean isArchived;
}
