package app.core;

import java.util.concurrent.Future;

/**
 * Fetches lists by key.
 */
public interface FetchRepository {
    /** The list of the key, once fetched. */
    Future fetch(Object key);
}
