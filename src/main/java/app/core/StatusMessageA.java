package app.core;

/** The message of IntegrationTask kind 0, the integration operation with code 74. */
public final class StatusMessageA {
}
