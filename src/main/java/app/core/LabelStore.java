package app.core;

/**
 * Served by AppComponent.getLabelStore.
 */
public class LabelStore {
}
