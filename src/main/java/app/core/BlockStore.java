package app.core;

import java.util.Set;

/**
 * Gives the jids the user has blocked.
 */
public interface BlockStore {
    Set getBlocked();
}
