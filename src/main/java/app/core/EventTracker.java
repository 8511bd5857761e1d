package app.core;

import com.lanvedor.ordermanagement.ui.orders.OrdersFragment;

/**
 * Takes the clicks of the orders hub's rows to the hub's fragment.
 */
public class EventTracker {
    public final OrdersFragment fragment;

    public EventTracker(OrdersFragment fragment) {
        this.fragment = fragment;
    }

    /** A click on a row's view: the item it stands for and the kind of click. */
    public void onClick(Object item, int kind) {
        fragment.onItemClick(item, kind);
    }
}
