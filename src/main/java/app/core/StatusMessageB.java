package app.core;

/** The message of IntegrationTask kind 1, the integration operation with code 68. */
public final class StatusMessageB {
}
