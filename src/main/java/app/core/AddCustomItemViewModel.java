package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * A custom item being entered: whether any field has text (items), the last field found invalid
 * or valid (1 title, 2 price, 3 quantity), the saved item, and the currency its price is in.
 */
public class AddCustomItemViewModel extends ViewModel {
    public final MutableLiveValue items = new MutableLiveValue();
    public final MutableLiveValue invalidField = new MutableLiveValue();
    public final MutableLiveValue validField = new MutableLiveValue();
    public final MutableLiveValue saveResult = new MutableLiveValue();
    /** The currency picked for the price, with the price typed there. */
    public final MutableLiveData<CurrencyChange> currencyChange = new MutableLiveData<>();
    public CurrencyCode currency;
    /** The price rules' state the validator reads. */
    public Object status;

    /**
     * Saves the item when its title is set, its price (if any) is valid in the currency and its
     * quantity (if any) is 1 to 99; otherwise reports the first invalid field (1 title, 3 price,
     * 4 quantity).
     */
    public void save(String title, String price, String quantity) {
        int count;
        try {
            count = quantity.isEmpty() ? 1 : Integer.parseInt(quantity);
        } catch (NumberFormatException e) {
            count = 0;
        }
        if (title.trim().isEmpty()) {
            invalidField.setValue(1);
        } else if (!price.isEmpty() && !QuantityValidator.check(currency, status, price)) {
            invalidField.setValue(3);
        } else if (count < 1 || count > 99) {
            invalidField.setValue(Checks.errorCode());
        } else {
            saveResult.setValue(new CustomItemParcel(title.trim(), price.isEmpty() ? null : new java.math.BigDecimal(price.trim()), count));
        }
    }

    /** Clears the form's state once its saved item is taken, so the next custom item starts empty. */
    public void clearForm() {
        items.setValue(null);
        invalidField.setValue(null);
        validField.setValue(null);
        saveResult.setValue(null);
        currencyChange.setValue(null);
    }
}
