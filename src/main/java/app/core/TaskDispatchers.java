package app.core;

/**
 * The kinds of work a task is submitted as.
 */
public enum TaskDispatchers {
    DEFAULT
}
