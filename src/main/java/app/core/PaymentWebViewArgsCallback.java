package app.core;

/**
 * The payment service's account arrived for the payment web view with the action.
 */
public class PaymentWebViewArgsCallback {
    public final ReviewViewModel viewModel;
    public final BillingAction action;
    public String account;

    public PaymentWebViewArgsCallback(ReviewViewModel viewModel, BillingAction action) {
        this.viewModel = viewModel;
        this.action = action;
    }

    public void onAccount(String account) {
        this.account = account;
        ReviewViewModel.refreshBillingInfo(viewModel, action != null && account != null);
    }
}
