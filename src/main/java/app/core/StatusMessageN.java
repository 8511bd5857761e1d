package app.core;

/** The message of IntegrationTask kind 9, the integration operation with code 43. */
public final class StatusMessageN {
}
