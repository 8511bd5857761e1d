package app.core;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Makes collections sized for a source collection.
 */
public final class CollectionSizing {
    private CollectionSizing() {
    }

    /** An empty list with room for as many elements as the source has. */
    public static ArrayList newListFor(Collection source) {
        return new ArrayList(source.size());
    }
}
