package app.core;

/**
 * The billing data a task reads.
 */
public class BillingRepository {
}
