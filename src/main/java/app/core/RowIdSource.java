package app.core;

/**
 * Gives the highest row id of the message store.
 */
public interface RowIdSource {
    long maxRowId();
}
