package app.core;

/**
 * The policy a cache or the client's request layer follows; the GraphQL client's request executor
 * is one.
 */
public class CacheEvictionPolicy {
}
