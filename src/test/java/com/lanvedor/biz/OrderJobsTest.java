package com.lanvedor.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BusinessAddressStore;
import app.core.CatalogRequests;
import app.core.EntryEditText;
import app.core.ProtocolNode;

import com.lanvedor.HomeActivity;
import com.lanvedor.order.smb.view.activity.OrderDetailsActivity;
import com.lanvedor.ordermanagement.ui.orderrequesthistory.OrderRequestsHistoryActivity;
import com.lanvedor.ordermanagement.ui.orderrequesthistory.OrderRequestsHistoryFragment;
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

    /** Opens the order requests history from the launcher's tools tab. */
    private OrderRequestsHistoryFragment openOrderRequests() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        com.lanvedor.MainLooper.idle(50);
        ViewGroup tools = home.findViewById(R.id.business_tools_list);
        for (int i = 0; i < tools.getChildCount(); i++) {
            if (context.getString(R.string.order_requests_title).contentEquals(((TextView) tools.getChildAt(i)).getText())) {
                tools.getChildAt(i).performClick();
            }
        }
        Intent started = shadowOf(home).getNextStartedActivity();
        OrderRequestsHistoryActivity activity = Robolectric.buildActivity(OrderRequestsHistoryActivity.class, started).setup().get();
        return (OrderRequestsHistoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.order_container);
    }

    @Test
    public void theOrderRequestsHistoryListsTheRequestsAndATapOpensTheBuyersChat() {
        OrderRequestsHistoryFragment empty = openOrderRequests();
        assertEquals(View.VISIBLE, empty.emptyOrderRequestsView.getVisibility());
        assertEquals(View.GONE, empty.orderRequestsRecyclerView.getVisibility());
        connection.exchange(CatalogRequests.iq(connection, "order_requests", "set", new String[]{"buyer", "15550004", "message_id", "m1", "text", "2 mugs"}));
        OrderRequestsHistoryFragment history = openOrderRequests();
        assertEquals(View.GONE, history.emptyOrderRequestsView.getVisibility());
        assertEquals(View.GONE, history.orderRequestsLoadingView.getVisibility());
        RecyclerView list = history.orderRequestsRecyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView row = (TextView) list.getLayoutManager().findViewByPosition(0);
        assertEquals("+15550004: 2 mugs", row.getText().toString());
        row.performClick();
        Intent chat = shadowOf(history.requireActivity()).getNextStartedActivity();
        assertEquals("com.lanvedor.Conversation", chat.getComponent().getClassName());
        assertEquals("15550004@s.whatsapp.net", chat.getStringExtra("jid"));
    }
}
