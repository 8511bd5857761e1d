package app.core;

/** The data store an activity's component provides. */
public class DataStore {
}
