package app.core;

/**
 * Served by ActivityComponent.paymentsLauncherProvider.
 */
public class PaymentsLauncher {
}
