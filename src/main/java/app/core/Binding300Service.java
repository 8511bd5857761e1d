/*
 * Wraps a single LabelStore in a public final field set at construction.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding300Service {
    public final LabelStore labelStore;

    public Binding300Service(LabelStore labelStore) {
        this.labelStore = labelStore;
    }
}
