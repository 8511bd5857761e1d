package app.core;

/** The message of IntegrationTask kind 21, the integration operation with code 84. */
public final class StatusMessageQ {
}
