/*
 * Asks the orders view model, looked up from the captured fragment, to refresh. The argument is
 * ignored, so any value, including null, triggers the same refresh.
 */
package app.core;

import com.lanvedor.ordermanagement.ui.orders.OrdersFragment;

public final class OrdersFragmentRefresher extends LambdaBase implements UnaryFunction {
    public final OrdersFragment fragment;

    public OrdersFragmentRefresher(OrdersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        ViewModelAccess.getOrdersViewModel(this.fragment).refresh();
        return UnitValue.INSTANCE;
    }
}
