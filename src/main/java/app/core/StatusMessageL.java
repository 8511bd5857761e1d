package app.core;

/** The message of IntegrationTask kind 15, the integration operation with code 39. */
public final class StatusMessageL {
}
