package app.core;

import com.lanvedor.ordermanagement.ui.orders.OrdersFragment;

/** Work of the orders hub on the workers, by kind: 42 reads the hub's orders again. */
public class OrdersFragmentAction implements Runnable {
    public final OrdersFragment fragment;
    public final int kind;

    public OrdersFragmentAction(OrdersFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 42) {
            new OrdersFragmentRefresher(fragment).invoke(null);
        }
    }
}
