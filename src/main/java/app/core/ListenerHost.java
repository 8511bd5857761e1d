package app.core;

/** What the storage usage list tells of a tapped row. */
public class ListenerHost {
}
