package app.core;

/**
 * Where a sync request of orders fetches them from.
 */
public class AdSource {
}
