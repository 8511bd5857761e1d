package app.core;

/** The message of IntegrationTask kind 4, the integration operation with code 86. */
public final class StatusMessageE {
}
