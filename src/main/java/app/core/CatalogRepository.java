package app.core;

/**
 * Repository of catalog products; injected into the catalog list screen.
 */
public class CatalogRepository {
}
