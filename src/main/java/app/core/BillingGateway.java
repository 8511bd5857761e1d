package app.core;

/**
 * The way a task reaches billing.
 */
public class BillingGateway {
}
