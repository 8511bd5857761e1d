package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * An order or payment request being made: its items (the custom items the seller added, the
 * items of the order, its currency row), and the order sent to the server.
 */
public class CreateOrderViewModel extends ViewModel {
    /** The custom items the seller added, not yet in the order. */
    public final MutableLiveData<List<Object>> customItems = new MutableLiveData<>(new ArrayList<>());
    /** The order's rows: its items and its currency row. */
    public final MutableLiveData<List<Object>> orderItems = new MutableLiveData<>(new ArrayList<>());
    public final CurrencyItemData selectedCurrencyItem = new CurrencyItemData();
    /** The order's state on the server: the id it was kept under, or the error kind. */
    public final Draft orderDraft = FutureFactory.newDraft();
    public OrderRepository repository;

    /** Puts the items into the order, after its other rows. */
    public void setItems(List<Object> items) {
        List<Object> rows = new ArrayList<>(orderItems.getValue());
        rows.addAll(items);
        orderItems.setValue(rows);
        customItems.setValue(new ArrayList<>());
    }

    /**
     * Keeps the order on the server under the id (a new one when null), with its items, currency
     * and note; the kind says where it was sent from. The kept order's id goes to orderDraft.
     */
    public void submit(String note, String buyer, String total, String orderId, int kind) {
        List<String> fields = new ArrayList<>();
        if (orderId != null) {
            fields.add("id");
            fields.add(orderId);
        }
        PaymentCurrencyItem currency = selectedCurrencyItem.getValue();
        String[][] values = {{"note", note}, {"buyer", buyer}, {"total", total}, {"currency", currency == null ? null : currency.currency.code}};
        for (String[] value : values) {
            if (value[1] != null) {
                fields.add(value[0]);
                fields.add(value[1]);
            }
        }
        String id = repository == null ? null : repository.save(fields.toArray(new String[0]));
        orderDraft.setValue(id);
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
