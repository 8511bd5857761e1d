package app.core;

/** The message of IntegrationTask kind 26, the integration operation with code 11. */
public final class StatusMessageV {
}
