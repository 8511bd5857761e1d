package app.core;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.biz.BusinessInputView;
import com.lanvedor.order.smb.view.fragment.AddCustomItemFragment;
import com.lanvedor.w4y.R;

/**
 * The custom item form's observers, by kind: 91 whether any field has text (the save button is
 * usable), 92 a field found invalid (its error shows; 1 title, 3 price, 4 quantity), 93 a field
 * found valid (its error goes; 1 title, 2 price, 3 quantity),
 * 94 the saved item (it goes to the order's custom items, the form's state is cleared for the
 * next item and the form closes).
 */
public class AddCustomItemObserver implements Observer<Object> {
    public final AddCustomItemFragment fragment;
    public final int kind;

    public AddCustomItemObserver(AddCustomItemFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 91: {
                boolean hasText = Boolean.TRUE.equals(value);
                fragment.saveLayout.setAlpha(hasText ? 1f : 0.5f);
                fragment.saveButton.setClickable(hasText);
                break;
            }
            case 92:
                if (fragment.getView() != null && value != null) {
                    // An invalid field's kind is 1 the title, 3 the price, 4 the quantity.
                    int field = (Integer) value;
                    fieldOf(field == 1 ? 1 : field == 3 ? 2 : 3).text.setError(fragment.getString(R.string.smb_order_items_invalid_field));
                }
                break;
            case 93:
                if (fragment.getView() != null && value != null) {
                    fieldOf((Integer) value).text.setError(null);
                }
                break;
            case 94: {
                // The form's state is the host activity's: once its item is in the order it is
                // cleared, so that the next form starts empty (null is that cleared state).
                if (value == null) {
                    break;
                }
                CreateOrderViewModel order = new ViewModelProvider(fragment.requireActivity()).get(CreateOrderViewModel.class);
                java.util.List<Object> items = new java.util.ArrayList<>(order.customItems.getValue());
                items.add(value);
                order.customItems.setValue(items);
                fragment.viewModel.clearForm();
                fragment.getParentFragmentManager().popBackStack();
                break;
            }
            default:
                break;
        }
    }

    /** The field of a valid field's kind: 1 the title, 2 the price, any other the quantity. */
    public BusinessInputView fieldOf(int field) {
        return field == 1 ? fragment.titleInput : field == 2 ? fragment.priceInput : fragment.quantityInput;
    }
}
