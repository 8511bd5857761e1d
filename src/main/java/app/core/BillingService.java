package app.core;

/**
 * The billing service a task queries.
 */
public class BillingService {
}
