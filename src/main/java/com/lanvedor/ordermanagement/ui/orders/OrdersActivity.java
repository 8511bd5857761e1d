package com.lanvedor.ordermanagement.ui.orders;

import android.os.Bundle;

import app.core.ActivityBase2;
import com.lanvedor.w4y.R;

/**
 * The host of the orders hub, the business tools' "Orders".
 */
public class OrdersActivity extends ActivityBase2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_details_activity);
        setTitle(R.string.orders_title);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.order_container, new OrdersFragment()).commitNow();
        }
    }
}
