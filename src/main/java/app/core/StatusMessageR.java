package app.core;

/** The message of IntegrationTask kind 22, the integration operation with code 71. */
public final class StatusMessageR {
}
