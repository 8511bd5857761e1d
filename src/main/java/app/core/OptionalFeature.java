package app.core;

/**
 * Served by AppComponent.optionalFeature.
 */
public class OptionalFeature {
}
