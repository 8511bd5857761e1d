package app.core;

/**
 * Served by ActivityInjector.noticeFetcherProvider.
 */
public class NoticeFetcher {
}
