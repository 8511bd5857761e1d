package app.core;

/** The message of IntegrationTask kind 14, the integration operation with code 50. */
public final class StatusMessageM {
}
