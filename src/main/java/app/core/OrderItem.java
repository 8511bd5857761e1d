package app.core;

/**
 * An order row of the orders hub.
 */
public class OrderItem extends BaseListItem {
    public final Order order;

    public OrderItem(Order order) {
        super(2);
        this.order = order;
    }
}
