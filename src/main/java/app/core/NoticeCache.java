package app.core;

/**
 * Served by ActivityInjector.noticeCacheProvider.
 */
public class NoticeCache {
}
