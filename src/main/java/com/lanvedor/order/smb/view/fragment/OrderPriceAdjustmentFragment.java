package com.lanvedor.order.smb.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

/**
 * One price adjustment of an order (its kind in "extra_key_view_type": 1, 2 or 3) in the currency
 * "extra_key_currency_code": the amount and a confirm button.
 */
public class OrderPriceAdjustmentFragment extends Fragment {
    public EditText amountInput;
    public Button confirmButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        amountInput = new EditText(inflater.getContext());
        amountInput.setHint(requireArguments().getString("extra_key_currency_code"));
        confirmButton = new Button(inflater.getContext());
        confirmButton.setText(android.R.string.ok);
        confirmButton.setOnClickListener(clicked -> getParentFragmentManager().popBackStack());
        layout.addView(amountInput);
        layout.addView(confirmButton);
        return layout;
    }
}
