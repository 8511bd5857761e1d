package app.core;

/**
 * What is known of a chat's session: how many messages it holds.
 */
public class ChatSessionInfo {
    public int count;
}
