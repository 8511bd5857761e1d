package app.core;

/** The message of IntegrationTask kind 6, the integration operation with code 82. */
public final class StatusMessageA6 {
}
