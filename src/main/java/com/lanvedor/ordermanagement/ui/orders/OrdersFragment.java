package com.lanvedor.ordermanagement.ui.orders;

import androidx.lifecycle.ViewModelProvider;

import app.core.ActivityStoreOwner;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The orders screen: the list of orders and order requests. */
public class OrdersFragment extends ActivityStoreOwner {
    /** The screen's OrdersViewModel, taken from the fragment's store on first use. */
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(OrdersViewModel.class));

    public OrdersFragment() {
        super();
    }
}
