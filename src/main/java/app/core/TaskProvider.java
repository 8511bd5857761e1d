package app.core;

/**
 * Gives one of a subscription task's tasks.
 */
public class TaskProvider {
}
