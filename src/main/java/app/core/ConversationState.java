package app.core;

/**
 * Whether a chat's input is active.
 */
public class ConversationState {
    public boolean active;
}
