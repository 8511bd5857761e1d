package app.core;

/** Makes the callbacks of the queued profile syncs. */
public class SyncCallbackFactory {
}
