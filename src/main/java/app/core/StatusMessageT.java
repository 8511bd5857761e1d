package app.core;

/** The message of IntegrationTask kind 24, the integration operation with code 72. */
public final class StatusMessageT {
}
