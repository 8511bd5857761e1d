package app.core;

/**
 * Served by AppComponent.noticeBannerProvider.
 */
public class NoticeBanner {
}
