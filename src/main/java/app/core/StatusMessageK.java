package app.core;

/** The message of IntegrationTask kind 16, the integration operation with code 38. */
public final class StatusMessageK {
}
