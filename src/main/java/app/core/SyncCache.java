package app.core;

/** The cache of the queued profile syncs. */
public class SyncCache {
}
