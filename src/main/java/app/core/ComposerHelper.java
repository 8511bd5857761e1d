package app.core;

/**
 * Served by ActivityInjector.composerHelperProvider.
 */
public class ComposerHelper {
}
