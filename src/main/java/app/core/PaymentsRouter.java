package app.core;

/**
 * Served by ActivityComponent.paymentsRouterProvider.
 */
public class PaymentsRouter {
}
