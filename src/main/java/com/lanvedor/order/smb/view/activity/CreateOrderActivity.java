package com.lanvedor.order.smb.view.activity;

import android.os.Bundle;

import app.core.ToolbarHostActivity;
import com.lanvedor.order.smb.view.fragment.CreateOrderFragment;
import com.lanvedor.w4y.R;

/**
 * The host of an order's or payment request's making: the order first, then the steps it opens
 * (custom item, currency, charges), which share its view model. Opened with the seller
 * ("extra_seller_jid") and, when known, the buyer ("extra_buyer_jid").
 */
public class CreateOrderActivity extends ToolbarHostActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_details_activity);
        setTitle(R.string.create_order_title);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.order_container, new CreateOrderFragment()).commitNow();
        }
    }
}
