package app.core;

/**
 * Listener of catalog loads for the catalog list screen; injected into it.
 */
public class CatalogListener {
}
