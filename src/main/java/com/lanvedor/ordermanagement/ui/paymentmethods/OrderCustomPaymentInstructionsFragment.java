/*
 * Builds its form in code, with no layout resource: a text field prefilled from the profile
 * preferences, stacked above a confirm button that hands the tap to ClickDispatcher.
 */
package com.lanvedor.ordermanagement.ui.paymentmethods;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.core.ClickDispatcher;
import app.core.ProfileConfig;

/**
 * The seller's own payment instructions for orders: the text, saved (trimmed) by the save button
 * (ClickDispatcher 25) under "order_custom_payment_option".
 */
public class OrderCustomPaymentInstructionsFragment extends Fragment {
    public ProfileConfig profileConfig;
    public EditText editText;
    public Button saveButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        profileConfig = new ProfileConfig(requireContext());
        // The views take the inflater's context so they pick up the host's theme.
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        editText = new EditText(inflater.getContext());
        // The field shows the text last saved under the same key the save button writes.
        editText.setText(profileConfig.preferences.getString("order_custom_payment_option", ""));
        saveButton = new Button(inflater.getContext());
        // The label is the platform's own OK string, so the app needs no string of its own for it.
        saveButton.setText(android.R.string.ok);
        saveButton.setOnClickListener(new ClickDispatcher(this, 25));
        layout.addView(editText);
        layout.addView(saveButton);
        return layout;
    }

    /** The activity this screen is in; null once it is detached. */
    public Activity activityRef() {
        return getActivity();
    }
}
