/*
 * Hosts the orders hub in one container: a first start puts OrdersFragment there, and the single
 * menu entry swaps in OrderCustomPaymentInstructionsFragment on the back stack.
 */
package com.lanvedor.ordermanagement.ui.orders;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.core.ActivityBase2;
import com.lanvedor.ordermanagement.ui.paymentmethods.OrderCustomPaymentInstructionsFragment;
import com.lanvedor.w4y.R;

/**
 * The host of the orders hub, the business tools' "Orders"; its menu opens the seller's own
 * payment instructions over the hub.
 */
public class OrdersActivity extends ActivityBase2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_details_activity);
        setTitle(R.string.orders_title);
        // Only on a fresh start: after recreation the fragment manager restores the hub itself,
        // and adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.order_container, new OrdersFragment()).commitNow();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.order_custom_payment_instructions, 0, R.string.order_custom_payment_instructions);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.order_custom_payment_instructions) {
            // Replacing hides the hub, and the back stack entry lets Back bring it back instead of
            // closing the activity.
            getSupportFragmentManager().beginTransaction().replace(R.id.order_container, new OrderCustomPaymentInstructionsFragment())
                    .addToBackStack(null).commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
