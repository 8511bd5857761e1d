package app.core;

/**
 * Served by AppComponent.callLinkStore.
 */
public class CallLinkStore {
}
