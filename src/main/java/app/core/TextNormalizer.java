package app.core;

/**
 * Served by AppComponent.textNormalizer.
 */
public class TextNormalizer {
}
