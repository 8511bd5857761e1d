package com.lanvedor.order.smb.view.activity;

import android.os.Bundle;

import app.core.ToolbarHostActivity;
import com.lanvedor.order.smb.view.fragment.OrderDetailsFragment;
import com.lanvedor.w4y.R;

/**
 * The host of an order's screens, opened with the order's "message_id": the details first, then
 * the steps they open (the cancel note).
 */
public class OrderDetailsActivity extends ToolbarHostActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_details_activity);
        setTitle(R.string.smb_order_details_title);
        if (savedInstanceState == null) {
            OrderDetailsFragment details = new OrderDetailsFragment();
            Bundle arguments = new Bundle();
            arguments.putLong("message_id", getIntent().getLongExtra("message_id", -1));
            details.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.order_container, details).commitNow();
        }
    }
}
