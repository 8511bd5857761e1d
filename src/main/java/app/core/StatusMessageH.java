package app.core;

/** The message of IntegrationTask kind 19, the integration operation with code 75. */
public final class StatusMessageH {
}
