package app.core;

/**
 * Checks a purchase before it is delivered.
 */
public class PurchaseValidator {
}
