package app.core;

import java.util.ArrayList;
import java.util.List;

/** Logs which collections of a catalog customers open, by id, in the order they were opened. */
public class CategoriesLogger {
    public final List<String> openedCollections = new ArrayList<>();

    public void logCollectionOpened(String collectionId) {
        openedCollections.add(collectionId);
    }
}
