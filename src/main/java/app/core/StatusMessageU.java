package app.core;

/** The message of IntegrationTask kind 25, the integration operation with code 73. */
public final class StatusMessageU {
}
