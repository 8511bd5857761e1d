package app.core;

import java.util.HashSet;
import java.util.Set;

/**
 * Product ids changed on a collection screen and not saved yet.
 */
public class CollectionStore {
    public final Set<String> pending = new HashSet<>();
}
