package app.core;

/** The message of IntegrationTask kind 23, the integration operation with code 76. */
public final class StatusMessageS {
}
