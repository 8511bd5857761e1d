package app.core;

/** The message of IntegrationTask kind 3, the integration operation with code 56. */
public final class StatusMessageD {
}
