package app.core;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Sets the price of an order's item. */
public class SetPriceHelper {
    /** Gives the order's row at the index, a custom item, the price. */
    public void setPrice(CreateOrderViewModel order, int index, BigDecimal price) {
        List<Object> rows = new ArrayList<>(order.orderItems.getValue());
        CustomItemParcel item = (CustomItemParcel) rows.get(index);
        rows.set(index, new CustomItemParcel(item.name, price, item.quantity));
        order.orderItems.setValue(rows);
    }
}
