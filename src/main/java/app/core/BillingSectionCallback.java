/*
 * Takes a billing section answer for a review view model: the result becomes the model's payment
 * web view arguments, and billing info is refreshed.
 */
package app.core;

/**
 * The billing section arrived: it holds the payment web view's arguments.
 */
public class BillingSectionCallback {
    public final ReviewViewModel viewModel;
    public final BillingAccount billingAccount;
    public final int kind;

    public BillingSectionCallback(ReviewViewModel viewModel, BillingAccount billingAccount, int kind) {
        this.viewModel = viewModel;
        this.billingAccount = billingAccount;
        this.kind = kind;
    }

    /**
     * The flag is whether a default action exists, so an empty BillingResult(null, null) refreshes
     * with false.
     */
    public void onResult(BillingResult result) {
        viewModel.paymentWebViewArgs = result;
        ReviewViewModel.refreshBillingInfo(viewModel, result.getDefaultAction() != null);
    }
}
