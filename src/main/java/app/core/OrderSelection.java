package app.core;

/**
 * An order picked in the orders hub.
 */
public class OrderSelection {
    public final Order order;

    public OrderSelection(Order order) {
        this.order = order;
    }
}
