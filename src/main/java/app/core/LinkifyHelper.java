package app.core;

/**
 * Served by AppComponent.linkifyHelper.
 */
public class LinkifyHelper {
}
