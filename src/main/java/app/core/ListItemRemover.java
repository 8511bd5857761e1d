/*
 * Removes one row from the orders adapter. It converts the argument to an int position, deletes
 * that element from the adapter's newList and reports the removal at the same position. If newList
 * is unset it throws a null-check exception naming it.
 */
package app.core;

import java.util.List;

public final class ListItemRemover extends LambdaBase implements UnaryFunction {
    public final OrdersAdapter ordersAdapter;

    public ListItemRemover(OrdersAdapter ordersAdapter) {
        super(1);
        this.ordersAdapter = ordersAdapter;
    }

    @Override
    public Object invoke(Object obj) {
        int n = ArrayListFactory.toIntValue(obj);
        List list = this.ordersAdapter.newList;
        if (list != null) {
            // The argument is a primitive int, so List.remove(int) removes by index, and an
            // out-of-range position throws from the list.
            list.remove(n);
            // The notification comes after the removal so the adapter sees the list already
            // shortened.
            this.ordersAdapter.notifyItemRemoved(n);
            return UnitValue.INSTANCE;
        }
        throw NullCheckHelper.createNullCheckException("newList");
    }
}
