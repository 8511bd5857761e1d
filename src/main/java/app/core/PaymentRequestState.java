/*
 * Holds the arguments, repository and listener of a payment request as final fields and has no
 * logic of its own.
 */
package app.core;

public final class PaymentRequestState extends ViewModelBase {
    public final StateListener listener;
    public final PaymentRequestRepository repo;
    public final PaymentRequestArgs args;

    public PaymentRequestState(PaymentRequestArgs paymentRequestArgs, PaymentRequestRepository paymentRequestRepository, StateListener stateListener) {
        this.args = paymentRequestArgs;
        this.repo = paymentRequestRepository;
        this.listener = stateListener;
    }
}
