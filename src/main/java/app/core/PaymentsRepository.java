package app.core;

/**
 * The payments of the marketing account.
 */
public class PaymentsRepository {
}
