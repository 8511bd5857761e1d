package app.core;

/**
 * Used by IntegrationTask.
 */
public class Notifier {
}
