package app.core;

/**
 * Served by AppComponent.linkPreviewFetcher.
 */
public class LinkPreviewFetcher {
}
