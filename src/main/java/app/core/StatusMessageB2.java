package app.core;

/** The message of IntegrationTask kind 12, the integration operation with code 2. */
public final class StatusMessageB2 {
}
