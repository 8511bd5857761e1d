package app.core;

/**
 * Fetches the business account of the payment service.
 */
public class WabaFetcher {
}
