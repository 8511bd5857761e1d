package app.core;

/** The message of IntegrationTask kind 10, the integration operation with code 58. */
public final class StatusMessageO {
}
