package app.core;

/** The message of IntegrationTask kind 11, the integration operation with code 69. */
public final class StatusMessageB1 {
}
