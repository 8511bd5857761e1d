package app.core;

/** Helps the queued profile syncs; the queue's own part of a task. */
public class SyncHelper {
}
