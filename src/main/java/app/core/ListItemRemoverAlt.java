/*
 * Converts the argument to an int position and removes that element from the orders adapter's
 * newList. It then reports the removal at the same position, and throws a null-check exception
 * naming newList when the list is unset.
 */
package app.core;

import java.util.List;

public final class ListItemRemoverAlt extends LambdaBase implements UnaryFunction {
    public final OrdersAdapter ordersAdapter;

    public ListItemRemoverAlt(OrdersAdapter ordersAdapter) {
        super(1);
        this.ordersAdapter = ordersAdapter;
    }

    @Override
    public Object invoke(Object obj) {
        int n = ArrayListFactory.toIntValue(obj);
        List list = this.ordersAdapter.newList;
        if (list != null) {
            // Because n is an int, remove(int) is chosen and deletes by index, not by value.
            list.remove(n);
            // Notifying after the removal keeps the adapter's view of the list in step with its
            // contents.
            this.ordersAdapter.notifyItemRemoved(n);
            return UnitValue.INSTANCE;
        }
        throw NullCheckHelper.createNullCheckException("newList");
    }
}
