package app.core;

/**
 * Makes the tasks of a subscription task's providers.
 */
public class TaskFactory {
}
