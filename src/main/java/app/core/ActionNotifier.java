package app.core;

/**
 * Served by AppComponent.actionNotifier.
 */
public class ActionNotifier {
}
