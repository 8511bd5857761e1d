package app.core;

/**
 * Served by AppComponent.voipNotifier.
 */
public class VoipNotifier {
}
