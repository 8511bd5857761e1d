package app.core;

/**
 * Used by CustomUrlCheckAvailabilityActivity.
 */
public class UrlCountProvider {
}
