package app.core;

/**
 * The server's answer to the review's checkout request: the pricing, from which the review is
 * built, or a failure (the review then stays empty).
 */
public class CheckoutCallback {
    public final ReviewViewModel viewModel;
    public final int kind;

    public CheckoutCallback(ReviewViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    public void onResponse(ProtocolNode reply) {
        ProtocolNode premium = reply.getChild("premium");
        ProtocolNode checkout = premium == null ? null : premium.getChild("checkout");
        if (checkout == null) {
            onFailure();
            return;
        }
        PricingInfo pricing = PricingInfo.fromNode(checkout);
        viewModel.paymentTermsHolder.pricing = pricing;
        viewModel.checkoutSettings = new WaOnboardingData();
        ReviewViewModel.refreshBillingInfo(viewModel, true);
        viewModel.buildReviewItems(pricing);
    }

    public void onFailure() {
        ReviewViewModel.refreshBillingInfo(viewModel, false);
        viewModel.reviewItems.setValue(EmptyValue.INSTANCE);
    }
}
