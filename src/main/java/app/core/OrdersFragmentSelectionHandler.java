/*
 * Passes a selection to the orders fragment's selection handling. The selection is cast from the
 * argument and checked for null before being handed to the fragment's static handler together with
 * that fragment.
 */
package app.core;

import com.lanvedor.ordermanagement.ui.orders.OrdersFragment;

public final class OrdersFragmentSelectionHandler extends LambdaBase implements UnaryFunction {
    public final OrdersFragment fragment;

    public OrdersFragmentSelectionHandler(OrdersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        OrderSelection orderSelection = (OrderSelection) obj;
        // A null selection fails here, so the fragment never receives null.
        Assertions.checkNotNullParameter(orderSelection, 0);
        OrdersFragment.onOrderSelection(this.fragment, orderSelection);
        return UnitValue.INSTANCE;
    }
}
