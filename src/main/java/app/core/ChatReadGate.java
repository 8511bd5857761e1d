package app.core;

/**
 * Tells a billing task when the chats are read, so it may go on.
 */
public class ChatReadGate {
}
