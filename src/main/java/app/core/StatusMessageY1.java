package app.core;

/** The message of IntegrationTask kind 29, the integration operation with code 19. */
public final class StatusMessageY1 {
}
