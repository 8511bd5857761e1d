package app.core;

/**
 * Runs a billing task's calls in order.
 */
public class ChatDispatcher {
}
