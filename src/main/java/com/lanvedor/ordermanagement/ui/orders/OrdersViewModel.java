package com.lanvedor.ordermanagement.ui.orders;

import app.core.ViewModelBase;

/** The view model of the orders screen. */
public class OrdersViewModel extends ViewModelBase {
    public OrdersViewModel() {
        super();
    }
}
