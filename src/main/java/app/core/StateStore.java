package app.core;

/**
 * Keeps the state of a billing connection.
 */
public class StateStore {
}
