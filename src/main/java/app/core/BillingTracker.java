package app.core;

/**
 * Tracks the billing steps of a send for the log.
 */
public class BillingTracker {
}
