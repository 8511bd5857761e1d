package app.core;

/**
 * Gives a task the context it runs in.
 */
public class ContextProvider {
}
