package app.core;

/** The message of IntegrationTask kind 18, the integration operation with code 47. */
public final class StatusMessageI {
}
