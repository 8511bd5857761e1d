package app.core;

/**
 * Logs the performance of the click-to-chat ad screens.
 */
public class PerfLogger {
}
