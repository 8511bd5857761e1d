package app.core;

/**
 * Base of the handlers that apply one kind of synced app-state change; SyncHandlerRegistry holds
 * them all.
 */
public class SyncHandler {
}
