package app.core;

/**
 * The business account loaded: the billing section of the account's budget is fetched next.
 */
public class BusinessAccountCallback {
    public final ReviewViewModel viewModel;
    public final BillingAccount billingAccount;
    public final int kind;

    public BusinessAccountCallback(ReviewViewModel viewModel, BillingAccount billingAccount, int kind) {
        this.viewModel = viewModel;
        this.billingAccount = billingAccount;
        this.kind = kind;
    }

    public void onLoaded() {
        viewModel.billingAccount = billingAccount;
        viewModel.fetchBillingSectionData(billingAccount, kind);
    }
}
