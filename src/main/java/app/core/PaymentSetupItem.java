package app.core;

/**
 * The review row that asks to set up payment first.
 */
public class PaymentSetupItem extends ReviewItem {
}
