package app.core;

/**
 * Served by ActivityInjector.newStatusBridgeProvider.
 */
public class NewStatusBridge {
}
