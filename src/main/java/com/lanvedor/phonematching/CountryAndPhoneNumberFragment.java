package com.lanvedor.phonematching;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.core.ClickDispatcher;

/**
 * The country and phone number entry; its contacts button opens the contact picker for the country
 * typed (ClickDispatcher 33).
 */
public class CountryAndPhoneNumberFragment extends Fragment {
    public EditText countryField;
    /** The context the contact picker is opened from. */
    public Context pickerSource;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pickerSource = requireContext();
        LinearLayout root = new LinearLayout(pickerSource);
        countryField = new EditText(pickerSource);
        root.addView(countryField);
        Button contacts = new Button(pickerSource);
        contacts.setText(android.R.string.search_go);
        contacts.setOnClickListener(new ClickDispatcher(this, 33));
        root.addView(contacts);
        return root;
    }
}
