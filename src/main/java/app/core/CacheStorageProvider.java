package app.core;

/**
 * Where cached request and media data is kept.
 */
public class CacheStorageProvider {
}
