/*
 * Shows OrderRequestsHistoryFragment in the order_container of the order details layout, under the
 * order requests title.
 */
package com.lanvedor.ordermanagement.ui.orderrequesthistory;

import android.os.Bundle;

import app.core.ActivityBase2;
import com.lanvedor.w4y.R;

/**
 * The host of the order requests history, the business tools' "Order requests".
 */
public class OrderRequestsHistoryActivity extends ActivityBase2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_details_activity);
        setTitle(R.string.order_requests_title);
        // After recreation the fragment manager restores the fragment it had, so adding only when
        // there is no saved state avoids a second copy; commitNow adds it synchronously.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.order_container, new OrderRequestsHistoryFragment()).commitNow();
        }
    }
}
