package app.core;

/**
 * What the orders hub shows: the merchant account, the payments report, the orders, the order requests and the order settings.
 */
public class OrdersState {
    public final MerchantStatus orders;
    public final PaymentReport filter;
    public final PageState firstState;
    public final PageState loadingState;
    public final OrderSettings query;
    public final boolean isRefresh;
    public final boolean isLoading;

    public OrdersState(MerchantStatus orders, PaymentReport filter, PageState firstState, PageState loadingState, OrderSettings query, boolean isRefresh, boolean isLoading) {
        this.orders = orders;
        this.filter = filter;
        this.firstState = firstState;
        this.loadingState = loadingState;
        this.query = query;
        this.isRefresh = isRefresh;
        this.isLoading = isLoading;
    }
}
