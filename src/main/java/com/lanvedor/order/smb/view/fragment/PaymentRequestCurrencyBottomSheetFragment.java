/*
 * Shows one radio button per entry of currencies, checks the one at selectedIndex, and keeps
 * selectedIndex in step with the checked button. The Done tap goes through ClickDispatcher with
 * code 20. currencies must be filled before onCreateView, since the buttons are built only there;
 * an empty list gives an empty group.
 */
package com.lanvedor.order.smb.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.core.ClickDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Picks the currency of a payment request among the allowed ones; Done hands the pick to the
 * order of the create-order screen (ClickDispatcher 20).
 */
public class PaymentRequestCurrencyBottomSheetFragment extends Hilt_PaymentRequestCurrencyBottomSheetFragment {
    public List<String> currencies = new ArrayList<>();
    /** The index of the picked currency. */
    public final AtomicInteger selectedIndex = new AtomicInteger();
    public CreateOrderFragment createOrderFragment;
    public RadioGroup currencyGroup;
    public Button doneButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        currencyGroup = new RadioGroup(inflater.getContext());
        for (int i = 0; i < currencies.size(); i++) {
            RadioButton option = new RadioButton(inflater.getContext());
            // Each button needs a distinct id, so that RadioGroup.check and the listener's
            // findViewById can find it.
            option.setId(View.generateViewId());
            option.setText(currencies.get(i));
            currencyGroup.addView(option);
            // With the default index 0 the first currency starts checked; an index past the end
            // checks none.
            if (i == selectedIndex.get()) {
                currencyGroup.check(option.getId());
            }
        }
        // The group holds only these radio buttons, so the checked child's index equals its
        // position in currencies.
        currencyGroup.setOnCheckedChangeListener((group, checkedId) -> selectedIndex.set(group.indexOfChild(group.findViewById(checkedId))));
        doneButton = new Button(inflater.getContext());
        doneButton.setText(android.R.string.ok);
        doneButton.setOnClickListener(new ClickDispatcher(this, 20));
        layout.addView(currencyGroup);
        layout.addView(doneButton);
        return layout;
    }
}
