package app.core;

/** The message of IntegrationTask kind 2, the integration operation with code 79. */
public final class StatusMessageC {
}
