/*
 * Builds a price field, with the order's currency code in its hint, and a save button. The order
 * is the CreateOrderViewModel scoped to the activity. On save, the text must both parse through
 * priceInputHelper and pass orderUtils.isValidPrice for that currency; only then does
 * setPriceHelper write the price at "item_index" and the sheet dismiss. The three helpers must be
 * set before the first tap.
 */
package com.lanvedor.order.smb.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import app.core.CreateOrderViewModel;
import app.core.OrderUtils;
import app.core.PriceInputHelper;
import app.core.SetPriceHelper;
import com.lanvedor.w4y.R;

import java.math.BigDecimal;

/**
 * Sets the price of an order's item (its row in "item_index") in the order's currency; a price the
 * currency cannot have is refused.
 */
public class SetPriceFragment extends Hilt_SetPriceFragment {
    public SetPriceHelper setPriceHelper;
    public PriceInputHelper priceInputHelper;
    public OrderUtils orderUtils;
    public EditText priceInput;
    public Button saveButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CreateOrderViewModel order = new ViewModelProvider(requireActivity()).get(CreateOrderViewModel.class);
        // selectedCurrencyItem must already hold a value when the view is built. The code is read
        // once here, so a later currency change is not seen by this sheet.
        String currency = order.selectedCurrencyItem.getValue().currency.code;
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        priceInput = new EditText(inflater.getContext());
        priceInput.setHint(getString(R.string.smb_order_items_add_price_hint_with_currency, currency));
        saveButton = new Button(inflater.getContext());
        saveButton.setText(android.R.string.ok);
        saveButton.setOnClickListener(clicked -> {
            BigDecimal price = priceInputHelper.parse(priceInput.getText().toString());
            // Two checks: a null parse rejects text that is not a number, and isValidPrice checks
            // the raw text against the currency's rules.
            if (price == null || !orderUtils.isValidPrice(currency, priceInput.getText().toString())) {
                priceInput.setError(getString(R.string.smb_order_items_invalid_field));
                return;
            }
            // Bundle.getInt returns 0 for a missing key, so without "item_index" the first item is
            // set.
            setPriceHelper.setPrice(order, requireArguments().getInt("item_index"), price);
            // The sheet closes only after a price was set; a refused price keeps it open with the
            // error.
            dismiss();
        });
        layout.addView(priceInput);
        layout.addView(saveButton);
        return layout;
    }
}
