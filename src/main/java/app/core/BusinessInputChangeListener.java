package app.core;

import com.lanvedor.order.smb.view.fragment.AddCustomItemFragment;

/** A custom item's field changed, by kind: 5 the title, 6 the price, 7 the quantity; the field is checked. */
public class BusinessInputChangeListener {
    public final AddCustomItemFragment fragment;
    public final int kind;

    public BusinessInputChangeListener(AddCustomItemFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public void onChanged(String text) {
        fragment.validateAndSubmit(text, kind - 4);
    }
}
