/*
 * Wraps a Bloks state store, given once at construction, with no further behaviour.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class WaBloksStateHandler {
    public final BloksStateStore bloksStateStore;

    public WaBloksStateHandler(BloksStateStore bloksStateStore) {
        this.bloksStateStore = bloksStateStore;
    }
}
