package app.core;

/**
 * Holds the listeners a task notifies.
 */
public class ListenerRegistry {
}
