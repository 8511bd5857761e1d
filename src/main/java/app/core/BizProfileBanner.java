package app.core;

/**
 * The banner that asks a discoverable business to fix an issue of its profile.
 */
public class BizProfileBanner {
}
