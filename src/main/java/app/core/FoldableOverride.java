package app.core;

/**
 * Served by AppComponent.foldableOverrideProvider.
 */
public class FoldableOverride {
}
