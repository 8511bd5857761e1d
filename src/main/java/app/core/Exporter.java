package app.core;

/**
 * Served by ActivityComponent.exporterProvider.
 */
public class Exporter {
}
