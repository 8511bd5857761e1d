package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * An order or payment request being made: its buyer, its rows (the items, its currency row, the
 * additional charges), the custom items added but not yet put into it, and the order kept on the
 * server.
 */
public class CreateOrderViewModel extends ViewModel {
    /** The custom items the seller added, not yet in the order. */
    public final MutableLiveData<List<Object>> customItems = new MutableLiveData<>(new ArrayList<>());
    /** The order's rows: its items (CustomItemParcel), its currency row and its charges (OrderCharge). */
    public final MutableLiveData<List<Object>> orderItems = new MutableLiveData<>(new ArrayList<>());
    public final CurrencyItemData selectedCurrencyItem = new CurrencyItemData();
    /** The order kept on the server: its id, or the error kind (an Integer) when it was not kept. */
    public final Draft orderDraft = FutureFactory.newDraft();
    /** The buyer's phone number. */
    public String buyer;
    public OrderRepository repository;

    /** Starts the order in the currency, as its one row. */
    public void setCurrency(String code) {
        PaymentCurrencyItem currency = new PaymentCurrencyItem(new OrderCurrency(code), "Currency", code, 0);
        selectedCurrencyItem.setValue(currency);
        List<Object> rows = new ArrayList<>();
        rows.add(currency);
        orderItems.setValue(rows);
    }

    /** Puts the items into the order, after its other rows. */
    public void setItems(List<Object> items) {
        List<Object> rows = new ArrayList<>(orderItems.getValue());
        rows.addAll(items);
        orderItems.setValue(rows);
        customItems.setValue(new ArrayList<>());
    }

    /** The order's total: each item's price times its quantity, with the charges. */
    public BigDecimal total() {
        BigDecimal total = BigDecimal.ZERO;
        for (Object row : orderItems.getValue()) {
            if (row instanceof CustomItemParcel && ((CustomItemParcel) row).price != null) {
                total = total.add(((CustomItemParcel) row).price.multiply(BigDecimal.valueOf(((CustomItemParcel) row).quantity)));
            } else if (row instanceof OrderCharge) {
                total = total.add(((OrderCharge) row).signedAmount());
            }
        }
        return total;
    }

    /**
     * Keeps the order on the server under the id (a new one when null), with its note, buyer and
     * total (the view model's own where null) and its currency and items; the kind says where it
     * was sent from. The kept order's id goes to orderDraft, or error kind 1 when the server
     * refused it (an order needs a buyer and an item).
     */
    public void submit(String note, String buyerNumber, String orderTotal, String orderId, int kind) {
        List<String> fields = new ArrayList<>();
        StringBuilder items = new StringBuilder();
        for (Object row : orderItems.getValue()) {
            if (row instanceof CustomItemParcel) {
                CustomItemParcel item = (CustomItemParcel) row;
                items.append(items.length() == 0 ? "" : "; ").append(item.quantity).append(" x ").append(item.name);
            }
        }
        String buyerOf = buyerNumber != null ? buyerNumber : buyer;
        if (buyerOf == null || buyerOf.isEmpty() || items.length() == 0) {
            orderDraft.setValue(1);
            return;
        }
        String[][] values = {{"id", orderId}, {"note", note}, {"buyer", buyerOf}, {"status", "pending"}, {"items", items.toString()},
                {"total", orderTotal != null ? orderTotal : new CurrencyCode(selectedCurrencyItem.getValue().currency.code).formatAmount(null, total(), false)}, {"currency", selectedCurrencyItem.getValue().currency.code}};
        for (String[] value : values) {
            if (value[1] != null) {
                fields.add(value[0]);
                fields.add(value[1]);
            }
        }
        String id = repository.save(fields.toArray(new String[0]));
        orderDraft.setValue(id == null ? (Object) 1 : id);
    }

    /** The order's currency row; its value is read as set (the currency sheet needs one set). */
    public static class CurrencyItemData extends MutableLiveData<PaymentCurrencyItem> {
        @Override
        @androidx.annotation.NonNull
        public PaymentCurrencyItem getValue() {
            return super.getValue();
        }
    }
}
