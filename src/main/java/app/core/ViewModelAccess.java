package app.core;

import com.lanvedor.ordermanagement.ui.orders.OrdersFragment;
import com.lanvedor.ordermanagement.ui.orders.OrdersViewModel;

/**
 * Reaches the view models of the orders screens, as ViewUtils does.
 */
public final class ViewModelAccess {
    private ViewModelAccess() {
    }

    public static OrdersViewModel getOrdersViewModel(OrdersFragment fragment) {
        return ViewUtils.getOrdersViewModel(fragment);
    }
}
