package com.lanvedor.order.smb.view.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.core.OrderCurrency;

/**
 * The order's additional charges: its three rows open the price adjustment of their kind
 * (ClickDispatcher 7-9) in the order's currency.
 */
public class AdditionalChargesFragment extends Fragment {
    public OrderCurrency currency = new OrderCurrency("USD");

    /** The manager the adjustment screens are added to: the host's. */
    public FragmentManager fragmentManagerHolder() {
        return getParentFragmentManager();
    }
}
