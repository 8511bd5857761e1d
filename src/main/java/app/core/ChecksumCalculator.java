package app.core;

/**
 * Served by AppComponent.checksumCalculator.
 */
public class ChecksumCalculator {
}
