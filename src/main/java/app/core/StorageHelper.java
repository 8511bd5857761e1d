package app.core;

/** The helper that frees storage for the storage screens. */
public class StorageHelper {
}
