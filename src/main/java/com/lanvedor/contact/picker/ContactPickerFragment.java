package com.lanvedor.contact.picker;

import app.core.ActivityStoreOwner;

/** The contact picker screen. */
public class ContactPickerFragment extends ActivityStoreOwner {
    public PickerHelper pickerHelper;

    public ContactPickerFragment() {
        super();
    }
}
