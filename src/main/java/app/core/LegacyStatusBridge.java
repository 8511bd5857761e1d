package app.core;

/**
 * Served by ActivityInjector.legacyStatusBridgeProvider.
 */
public class LegacyStatusBridge {
}
