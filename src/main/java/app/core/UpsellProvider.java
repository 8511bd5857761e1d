package app.core;

/**
 * Provider of product upsells; injected into the catalog list screens.
 */
public class UpsellProvider {
}
