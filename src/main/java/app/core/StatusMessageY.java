package app.core;

/** The message of IntegrationTask kind 28, the integration operation with code 67. */
public final class StatusMessageY {
}
