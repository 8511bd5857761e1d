package app.core;

/** The message of IntegrationTask kind 7, the integration operation with code 42. */
public final class StatusMessageB3 {
}
