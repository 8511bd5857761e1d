package app.core;

/** The message of IntegrationTask kind 8, the integration operation with code 78. */
public final class StatusMessageG {
}
