package app.core;

/**
 * Where a sync request of contact profiles fetches them from.
 */
public class ProfileSource {
}
