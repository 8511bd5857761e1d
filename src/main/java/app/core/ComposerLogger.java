package app.core;

/**
 * Served by ActivityCImpl.getComposerLogger.
 */
public class ComposerLogger {
}
