package app.core;

/** The message of IntegrationTask kind 20, the integration operation with code 70. */
public final class StatusMessageP {
}
