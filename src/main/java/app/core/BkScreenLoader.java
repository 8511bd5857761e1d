package app.core;

/**
 * Served by ActivityCImpl.bkScreenLoaderProvider.
 */
public class BkScreenLoader {
}
