package app.core;

/** The message of IntegrationTask kind 17, the integration operation with code 35. */
public final class StatusMessageJ {
}
