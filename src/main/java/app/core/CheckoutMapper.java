package app.core;

import java.math.BigDecimal;
import java.util.List;

/**
 * Makes the checkout of a CheckoutState from the order's rows (kind 0): the items' quantities
 * and prices, the charges, and the currency row; the state keeps the newest one.
 */
public final class CheckoutMapper implements kotlin.jvm.functions.Function1<Object, Object> {
    public final CheckoutState state;
    public final int kind;

    public CheckoutMapper(CheckoutState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rows) {
        int itemCount = 0;
        BigDecimal total = BigDecimal.ZERO;
        String currency = null;
        for (Object row : (List) rows) {
            if (row instanceof CustomItemParcel && ((CustomItemParcel) row).price != null) {
                CustomItemParcel item = (CustomItemParcel) row;
                itemCount += item.quantity;
                total = total.add(item.price.multiply(BigDecimal.valueOf(item.quantity)));
            } else if (row instanceof OrderCharge) {
                total = total.add(((OrderCharge) row).signedAmount());
            } else if (row instanceof PaymentCurrencyItem) {
                currency = ((PaymentCurrencyItem) row).currency.code;
            }
        }
        CheckoutRequest request = new CheckoutRequest(itemCount, total, currency);
        state.checkoutRequest = request;
        return request;
    }
}
