package com.lanvedor.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.core.BusinessAddressStore;
import app.core.CatalogRequests;
import app.core.EntryEditText;
import app.core.ProtocolNode;

import com.lanvedor.order.smb.view.activity.OrderDetailsActivity;
import com.lanvedor.order.smb.view.fragment.OrderCancelNoteFragment;
import com.lanvedor.w4y.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The order jobs, each through its screen and the orders the catalog service of the server stand-in keeps. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    private Context context;
    private BusinessAddressStore connection;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550002").apply();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit()
                .putString("data_dir", new File(context.getFilesDir(), "server-test").getPath()).apply();
        connection = new BusinessAddressStore(context);
        connection.exchange(CatalogRequests.iq(connection, "product_catalog_create", "set"));
    }

    /** Keeps an order of the buyer on the server; its id. */
    private String createOrder(String buyer) {
        ProtocolNode reply = connection.exchange(CatalogRequests.iq(connection, "orders", "set", new String[]{"buyer", buyer, "status", "pending"}));
        return reply.getChild("orders").children[0].getAttribute("id");
    }

    private ProtocolNode readOrder(String id) {
        return connection.exchange(CatalogRequests.iq(connection, "orders", "get", new String[]{"id", id})).getChild("orders").children[0];
    }

    @Test
    public void anOrderIsCanceledWithANoteToTheBuyer() {
        String id = createOrder("15550003");
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent(context, OrderDetailsActivity.class).putExtra("message_id", Long.parseLong(id))).setup().get();
        assertEquals("pending", ((TextView) activity.findViewById(R.id.order_status)).getText().toString());
        activity.findViewById(R.id.cancel_order_button).performClick();
        CatalogJobsTest.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CatalogJobsTest.idle();
        OrderCancelNoteFragment note = (OrderCancelNoteFragment) activity.getSupportFragmentManager().findFragmentById(R.id.order_container);
        assertEquals("+15550003", ((TextView) note.requireView().findViewById(R.id.recipient_name_text)).getText().toString());
        ((EntryEditText) note.requireView().findViewById(R.id.entry)).setText("Out of stock, sorry");
        note.requireView().findViewById(R.id.send).performClick();
        CatalogJobsTest.idle();
        assertEquals("canceled", readOrder(id).getAttribute("status"));
        assertEquals("Out of stock, sorry", readOrder(id).getAttribute("note"));
        assertEquals("canceled", ((TextView) activity.findViewById(R.id.order_status)).getText().toString());
        assertFalse(activity.findViewById(R.id.cancel_order_button).isEnabled());
    }
}
