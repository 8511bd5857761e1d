/*
 * Deletes the element at the int position given as the argument from the orders adapter's newList
 * and notifies the adapter of the removal there. A missing list raises a null-check exception
 * naming newList.
 */
package app.core;

import java.util.List;

public final class ListItemRemoverSecond extends LambdaBase implements UnaryFunction {
    public final OrdersAdapter ordersAdapter;

    public ListItemRemoverSecond(OrdersAdapter ordersAdapter) {
        super(1);
        this.ordersAdapter = ordersAdapter;
    }

    @Override
    public Object invoke(Object obj) {
        int n = ArrayListFactory.toIntValue(obj);
        List list = this.ordersAdapter.newList;
        if (list != null) {
            // n is a primitive int, so this is index removal, and a position outside the list
            // throws before any notification.
            list.remove(n);
            // The removal is reported only after the list has changed, at the index that was
            // removed.
            this.ordersAdapter.notifyItemRemoved(n);
            return UnitValue.INSTANCE;
        }
        throw NullCheckHelper.createNullCheckException("newList");
    }
}
