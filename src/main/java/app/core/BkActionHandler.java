package app.core;

/**
 * Served by ActivityCImpl.bkActionHandlerProvider.
 */
public class BkActionHandler {
}
