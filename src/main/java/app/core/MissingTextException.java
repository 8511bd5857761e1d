package app.core;

/**
 * A generated-text reply came without its body.
 */
public class MissingTextException extends Exception {
}
