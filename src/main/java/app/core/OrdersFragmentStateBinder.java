/*
 * Binds an orders state to the orders fragment. It first gives the adapter the orders, filter,
 * both page states, the query and the refresh flag. When one ab-props check passes, it also
 * toggles the order-requests loading and list views from the second page state. Last, it switches
 * between the main loading view and the orders list from the state's loading flag. A missing
 * adapter, config or view throws before anything else changes.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.lanvedor.ordermanagement.ui.orders.OrdersFragment;

public final class OrdersFragmentStateBinder extends LambdaBase implements UnaryFunction {
    public final OrdersFragment fragment;

    public OrdersFragmentStateBinder(OrdersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        OrdersState ordersState = (OrdersState) obj;
        OrdersFragment ordersFragment = this.fragment;
        // A null state fails here, before the adapter or any view is touched.
        Assertions.checkNotNull(ordersState);
        OrdersAdapter ordersAdapter = ordersFragment.ordersAdapter;
        if (ordersAdapter != null) {
            Context context = ordersFragment.getContext();
            PageState pageState = ordersState.firstState;
            PageState pageState2 = ordersState.loadingState;
            boolean z = ordersState.isRefresh;
            // The adapter is filled before any visibility change, so the list already holds the
            // new data when it is shown.
            ordersAdapter.populateItems(context, ordersState.orders, ordersState.filter, pageState, pageState2, ordersState.query, z);
            AbPropsConfig abPropsConfig = ordersFragment.abPropsConfig;
            // A missing config throws its own exception, so the request views are never toggled
            // without the flag being known.
            if (abPropsConfig == null) {
                throw ExceptionFactory.nullConfigException();
            }
            // The request views are updated only when this numeric ab-props check passes;
            // otherwise they keep their current visibility.
            if (abPropsConfig.isEnabled(5190)) {
                View requestsLoadingView = ordersFragment.orderRequestsLoadingView;
                if (requestsLoadingView == null) {
                    throw NullCheckHelper.createNullCheckException("orderRequestsLoadingView");
                }
                // The second page state's loading flag decides between the two request views.
                int requestsLoading = pageState2.isLoading ? 1 : 0;
                requestsLoadingView.setVisibility(DraftUtils.toVisibility(requestsLoading));
                View requestsRecyclerView = ordersFragment.orderRequestsRecyclerView;
                if (requestsRecyclerView == null) {
                    throw NullCheckHelper.createNullCheckException("orderRequestsRecyclerView");
                }
                // XOR with 1 flips the flag, so the list gets the opposite of the loading view:
                // loading 1 gives the list 0, and loading 0 gives it 1.
                requestsRecyclerView.setVisibility(DraftUtils.toVisibility(requestsLoading ^ 1));
            }
            View view = ordersFragment.loadingView;
            if (view != null) {
                int loading = ordersState.isLoading ? 1 : 0;
                view.setVisibility(DraftUtils.toVisibility(loading));
                View recyclerView = ordersFragment.ordersRecyclerView;
                if (recyclerView != null) {
                    // The list is shown only when the state is not loading. For example, isLoading
                    // true gives loading 1, 1 ^ 1 is 0, so the list becomes 8, which is GONE.
                    // isLoading false gives 0 ^ 1 = 1, so it becomes 0, which is VISIBLE.
                    recyclerView.setVisibility((loading ^ 1) == 0 ? 8 : 0);
                    return UnitValue.INSTANCE;
                }
                throw NullCheckHelper.createNullCheckException("ordersRecyclerView");
            }
            throw NullCheckHelper.createNullCheckException("loadingView");
        }
        throw ExceptionFactory.nullAdapterException();
    }
}
