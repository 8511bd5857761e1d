package app.core;

/**
 * Where a sync request of status profiles fetches them from.
 */
public class StatusSource {
}
