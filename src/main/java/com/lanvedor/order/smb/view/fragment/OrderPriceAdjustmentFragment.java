package com.lanvedor.order.smb.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.core.ClickDispatcher;
import app.core.CreateOrderViewModel;
import app.core.CurrencyCode;
import app.core.OrderCharge;
import app.core.QuantityValidator;
import com.lanvedor.w4y.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * One additional charge of an order (its kind in "extra_key_view_type": 1 shipping, 2 tax,
 * 3 discount) in the currency "extra_key_currency_code": the amount, put into the order by the
 * confirm button or the Done button (ClickDispatcher 15); an amount that is not a price in the
 * currency is refused.
 */
public class OrderPriceAdjustmentFragment extends Fragment {
    public EditText amountInput;
    public Button confirmButton;
    public Button doneButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        amountInput = new EditText(inflater.getContext());
        amountInput.setHint(requireArguments().getString("extra_key_currency_code"));
        confirmButton = new Button(inflater.getContext());
        confirmButton.setText(android.R.string.ok);
        confirmButton.setOnClickListener(clicked -> confirm());
        doneButton = new Button(inflater.getContext());
        doneButton.setText(R.string.create_order_done);
        doneButton.setOnClickListener(new ClickDispatcher(this, 15));
        layout.addView(amountInput);
        layout.addView(confirmButton);
        layout.addView(doneButton);
        return layout;
    }

    /** Puts the charge into the order and goes back to it. */
    public void confirm() {
        String amount = amountInput.getText().toString().trim();
        if (!QuantityValidator.check(new CurrencyCode(requireArguments().getString("extra_key_currency_code")), null, amount)) {
            amountInput.setError(getString(R.string.smb_order_items_invalid_field));
            return;
        }
        CreateOrderViewModel order = new ViewModelProvider(requireActivity()).get(CreateOrderViewModel.class);
        List<Object> rows = new ArrayList<>(order.orderItems.getValue());
        rows.add(new OrderCharge(requireArguments().getInt("extra_key_view_type"), new BigDecimal(amount)));
        order.orderItems.setValue(rows);
        getParentFragmentManager().popBackStack("AdditionalChargesFragment", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
