package app.core;

/** The message of IntegrationTask kind 13, the integration operation with code 81. */
public final class StatusMessageZ {
}
