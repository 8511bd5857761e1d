package app.core;

/** The flags the queued profile syncs are made with. */
public class SyncFlags {
}
