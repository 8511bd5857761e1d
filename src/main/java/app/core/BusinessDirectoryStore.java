package app.core;

/**
 * Served to the profile screen from the business directory's state.
 */
public class BusinessDirectoryStore {
}
