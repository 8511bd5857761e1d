package com.lanvedor.order.smb.view.fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Picks the currency of a payment request among the allowed ones; the pick goes to the order of
 * the create-order screen (ClickDispatcher 20).
 */
public class PaymentRequestCurrencyBottomSheetFragment extends Hilt_PaymentRequestCurrencyBottomSheetFragment {
    public List<String> currencies = new ArrayList<>();
    /** The index of the picked currency. */
    public final AtomicInteger selectedIndex = new AtomicInteger();
    public CreateOrderFragment createOrderFragment;
}
