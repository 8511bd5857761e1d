package app.core;

/**
 * The cache of subscription rows by id; callers lock on it while they use its entries.
 */
public class SubscriptionCache {
    public final MemoryCache entries = new MemoryCache(100);
}
