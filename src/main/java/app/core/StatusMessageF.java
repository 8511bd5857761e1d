package app.core;

/** The message of IntegrationTask kind 5, the integration operation with code 23. */
public final class StatusMessageF {
}
