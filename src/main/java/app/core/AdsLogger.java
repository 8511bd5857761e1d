package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class AdsLogger extends LwiAnalytics {
}
