package app.core;

/** Where a payment request screen's state reads and keeps its requests. */
public final class PaymentRequestRepository {
}
