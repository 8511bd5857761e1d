package app.core;

/** The arguments a payment request screen is opened with, held by its state. */
public final class PaymentRequestArgs {
}
