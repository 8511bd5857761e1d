/*
 * Builds the order's additional-charges screen in code: a white vertical column of three buttons
 * (shipping, discount, tax), each sending its own ClickDispatcher code (7, 8, 9) to this fragment.
 * The currency is read once, when the view is made, from the CreateOrderViewModel that the host
 * activity shares with the create-order screen. The adjustment screens the buttons open are added
 * through fragmentManagerHolder.
 */
package com.lanvedor.order.smb.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.core.ClickDispatcher;
import app.core.CreateOrderViewModel;
import app.core.OrderCurrency;
import com.lanvedor.w4y.R;

/**
 * The order's additional charges: shipping, discount and tax each open the price adjustment of
 * their kind (ClickDispatcher 7-9) in the order's currency.
 */
public class AdditionalChargesFragment extends Fragment {
    public OrderCurrency currency;
    public Button shippingButton;
    public Button discountButton;
    public Button taxButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // selectedCurrencyItem must already hold a value, or getValue().currency throws;
        // CreateOrderFragment.onCreate sets a default currency when none is set, and that screen
        // opens this one.
        currency = new ViewModelProvider(requireActivity()).get(CreateOrderViewModel.class).selectedCurrencyItem.getValue().currency;
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        // CreateOrderFragment.rowView reads this same array as kinds[charge.kind - 1], so both
        // screens depend on the array's order.
        String[] kinds = getResources().getStringArray(R.array.create_order_charge_kinds);
        shippingButton = new Button(inflater.getContext());
        shippingButton.setText(kinds[0]);
        shippingButton.setOnClickListener(new ClickDispatcher(this, 7));
        discountButton = new Button(inflater.getContext());
        // The discount button takes its label from index 2 and the tax button from index 1, so the
        // on-screen order differs from the array's.
        discountButton.setText(kinds[2]);
        discountButton.setOnClickListener(new ClickDispatcher(this, 8));
        taxButton = new Button(inflater.getContext());
        taxButton.setText(kinds[1]);
        taxButton.setOnClickListener(new ClickDispatcher(this, 9));
        layout.addView(shippingButton);
        layout.addView(discountButton);
        layout.addView(taxButton);
        return layout;
    }

    /** The manager the adjustment screens are added to: the host's. */
    public FragmentManager fragmentManagerHolder() {
        // CreateOrderFragment adds this screen to its own parent manager, so the adjustment
        // screens land in that same manager.
        return getParentFragmentManager();
    }
}
