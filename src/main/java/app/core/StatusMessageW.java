package app.core;

/** The message of IntegrationTask kind 27, the integration operation with code 31. */
public final class StatusMessageW {
}
