package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvedor.w4y.R;

/**
 * Makes the contact rows of the contact pickers.
 */
public class ContactRowFactory {
    public ContactRowHolder create(ViewGroup parent) {
        return new ContactRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_selector_row, parent, false));
    }
}
