package app.core;

/**
 * Which billing environment the app talks to.
 */
public class BillingEnvironment {
}
