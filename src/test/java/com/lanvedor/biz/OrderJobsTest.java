/*
 * Tests the seller's order jobs against the orders kept by the catalog service. The jobs are:
 * cancelling with a note, updating status and payment, refusing an update for a blocked buyer,
 * building an order with custom items, a currency, shipping and a discount, asking for the
 * contacts permission, the entry points from a chat, the orders hub and its order requests, the
 * order request history, custom payment instructions, and status checks in OrderRepository. Each
 * test registers the account through CatalogJobsTest.registerAccount and creates the catalog.
 * Orders are seeded with createOrder and checked with readOrder. Screens are reached from the home
 * tools tab through openTool and openOrders, or from a chat's options menu. awaitWorkers covers
 * results that come from background work instead of the main looper.
 */
package com.lanvedor.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
import app.core.OrderRepository;
import app.core.ProtocolNode;

import com.lanvedor.Conversation;
import com.lanvedor.order.smb.view.fragment.OrdersExpansionBottomSheet;
import com.lanvedor.HomeActivity;
import com.lanvedor.app.WaApplication;
import com.lanvedor.jid.UserJid;
import com.lanvedor.order.smb.view.activity.CreateOrderActivity;
import com.lanvedor.order.smb.view.activity.OrderDetailsActivity;
import com.lanvedor.order.smb.view.fragment.AddCustomItemFragment;
import com.lanvedor.order.smb.view.fragment.AdditionalChargesFragment;
import com.lanvedor.order.smb.view.fragment.CreateOrderFragment;
import com.lanvedor.order.smb.view.fragment.OrderPriceAdjustmentFragment;
import com.lanvedor.order.smb.view.fragment.PaymentAmountDetectionBottomSheet;
import com.lanvedor.ordermanagement.ui.paymentmethods.OrderCustomPaymentInstructionsFragment;
import com.lanvedor.order.smb.view.fragment.OrderPriceCurrencyFragment;
import com.lanvedor.order.smb.view.fragment.PaymentRequestCurrencyBottomSheetFragment;
import com.lanvedor.order.smb.view.fragment.SetPriceFragment;
import com.lanvedor.payments.ui.PaymentBottomSheet;
import com.lanvedor.order.smb.view.activity.UpdateOrderStatusActivity;
import com.lanvedor.ordermanagement.ui.orderrequesthistory.OrderRequestsHistoryActivity;
import com.lanvedor.ordermanagement.ui.orderrequesthistory.OrderRequestsHistoryFragment;
import com.lanvedor.ordermanagement.ui.orders.OrdersActivity;
import com.lanvedor.ordermanagement.ui.orders.OrdersFragment;
import com.lanvedor.order.smb.view.fragment.OrderCancelNoteFragment;
import com.lanvedor.w4y.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The order jobs, each through its screen and the orders the catalog service of the server stand-in keeps. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * Set in registerAccount before each test. The tests use it to seed orders and requests and to
     * read orders back.
     */
    private Context context;
    private BusinessAddressStore connection;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        // Reuses CatalogJobsTest's registration, so the account number and server folder are the
        // same as in the catalog tests.
        connection = CatalogJobsTest.registerAccount(context);
        // Every test starts with a catalog on the server. Orders and order requests go through the
        // same service.
        connection.exchange(CatalogRequests.iq(connection, "product_catalog_create", "set"));
    }

    /** Keeps an order of the buyer on the server, of 12.50 dollars; its id. */
    private String createOrder(String buyer) {
        // Each seeded order is pending, for 12.5 USD. The new order is the first child of the
        // reply's orders node. Its id is returned as a string, and the tests also parse it as the
        // details screen's message_id.
        ProtocolNode reply = connection.exchange(CatalogRequests.iq(connection, "orders", "set",
                new String[]{"buyer", buyer, "status", "pending", "total", "12.5", "currency", "USD"}));
        return reply.getChild("orders").children[0].getAttribute("id");
    }

    private ProtocolNode readOrder(String id) {
        // Reads one order by id from a fresh get, taking the first child of the orders node.
        return connection.exchange(CatalogRequests.iq(connection, "orders", "get", new String[]{"id", id})).getChild("orders").children[0];
    }

    @Test
    public void anOrderIsCanceledWithANoteToTheBuyer() {
        String id = createOrder("15550003");
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent(context, OrderDetailsActivity.class).putExtra("message_id", Long.parseLong(id))).setup().get();
        assertEquals("pending", ((TextView) activity.findViewById(R.id.order_status)).getText().toString());
        // Cancel first asks for confirmation in a dialog. The looper is run so the dialog shows
        // before its positive button is pressed.
        activity.findViewById(R.id.cancel_order_button).performClick();
        CatalogJobsTest.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CatalogJobsTest.idle();
        // After confirmation, the note fragment takes order_container. It is addressed to the
        // buyer's number with a plus in front.
        OrderCancelNoteFragment note = (OrderCancelNoteFragment) activity.getSupportFragmentManager().findFragmentById(R.id.order_container);
        assertEquals("+15550003", ((TextView) note.requireView().findViewById(R.id.recipient_name_text)).getText().toString());
        ((EntryEditText) note.requireView().findViewById(R.id.entry)).setText("Out of stock, sorry");
        note.requireView().findViewById(R.id.send).performClick();
        CatalogJobsTest.idle();
        // The server order becomes canceled and stores the note. The screen shows the new status,
        // and its cancel button is disabled.
        assertEquals("canceled", readOrder(id).getAttribute("status"));
        assertEquals("Out of stock, sorry", readOrder(id).getAttribute("note"));
        assertEquals("canceled", ((TextView) activity.findViewById(R.id.order_status)).getText().toString());
        assertFalse(activity.findViewById(R.id.cancel_order_button).isEnabled());
    }

    /** An order the server does not hold shows nothing to cancel: the confirmed cancel opens no note and the screen stays. */
    @Test
    public void cancellingAnOrderThatDidNotLoadDoesNotCrash() {
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent(context, OrderDetailsActivity.class).putExtra("message_id", 999L)).setup().get();
        activity.findViewById(R.id.cancel_order_button).performClick();
        CatalogJobsTest.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CatalogJobsTest.idle();
        // The confirmed cancel must leave order_container without a note fragment and keep the
        // activity open.
        assertFalse(activity.getSupportFragmentManager().findFragmentById(R.id.order_container) instanceof OrderCancelNoteFragment);
        assertFalse(activity.isFinishing());
    }

    /** Opens the order's details and taps Update status; the status screen it opens. */
    private UpdateOrderStatusActivity openStatusScreen(String id) {
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent(context, OrderDetailsActivity.class).putExtra("message_id", Long.parseLong(id))).setup().get();
        // The details screen starts the status screen, which is then built from that started
        // intent.
        details.findViewById(R.id.update_order_status_button).performClick();
        return Robolectric.buildActivity(UpdateOrderStatusActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
    }

    @Test
    public void anOrdersStatusAndPaymentAreUpdatedWithANoteToTheBuyer() {
        String id = createOrder("15550005");
        UpdateOrderStatusActivity status = openStatusScreen(id);
        // Shipped together with the paid toggle must give status shipped and payment_status
        // captured on the server.
        status.orderStatusRadioGroup.check(R.id.order_status_shipped);
        status.paidToggle.setChecked(true);
        status.orderNote.setText("On its way");
        status.sendUpdateButton.performClick();
        CatalogJobsTest.idle();
        assertEquals("shipped", readOrder(id).getAttribute("status"));
        assertEquals("On its way", readOrder(id).getAttribute("note"));
        assertEquals("captured", readOrder(id).getAttribute("payment_status"));
        assertTrue(status.isFinishing());
    }

    @Test
    public void theOrderOfABlockedBuyerIsNotUpdatedAndTheSellerIsTold() {
        String id = createOrder("15550006");
        // Blocks the buyer through the app component's block list before the status screen opens,
        // passing null as the second argument.
        WaApplication.getAppComponent(context).activityModule.contactBlockList().block(new UserJid("15550006", "s.whatsapp.net"), null);
        UpdateOrderStatusActivity status = openStatusScreen(id);
        status.orderStatusRadioGroup.check(R.id.order_status_shipped);
        status.sendUpdateButton.performClick();
        CatalogJobsTest.idle();
        // The send must leave the server order pending, show a dialog and keep the screen open.
        assertEquals("pending", readOrder(id).getAttribute("status"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(status.isFinishing());
    }

    @Test
    public void anOrderIsMadeFromTheHubWithACustomItemACurrencyAndACharge() throws InterruptedException {
        // READ_CONTACTS is granted first. Without it, create order starts a permission request, as
        // the next test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        // Stores a custom payment option, which the confirmation sheet later shows as the payment
        // method.
        new app.core.ProfileConfig(context).preferences.edit().putString("order_custom_payment_option", "Bank transfer 12-34").apply();
        OrdersFragment hub = openOrders(false);
        hub.requireView().findViewById(R.id.orders_create_order_button).performClick();
        CreateOrderActivity host = Robolectric.buildActivity(CreateOrderActivity.class, shadowOf(hub.requireActivity()).getNextStartedActivity()).setup().get();
        CreateOrderFragment order = (CreateOrderFragment) host.getSupportFragmentManager().findFragmentById(R.id.order_container);
        order.buyerInput.setText("447700900123");
        order.addItemButton.performClick();
        CatalogJobsTest.idle();
        AddCustomItemFragment item = (AddCustomItemFragment) host.getSupportFragmentManager().findFragmentByTag("AddCustomItemFragment");
        // Saving with no title fails, with the invalid field error on the title.
        item.saveButton.performClick();
        assertEquals(context.getString(R.string.smb_order_items_invalid_field), item.titleInput.text.getError());
        item.titleInput.setText("Mug");
        // Clicking the price field opens the currency-and-amount fragment by its tag, preset to
        // USD.
        item.priceInput.text.performClick();
        CatalogJobsTest.idle();
        OrderPriceCurrencyFragment currency = (OrderPriceCurrencyFragment) host.getSupportFragmentManager().findFragmentByTag("OrderPriceCurrencyFragment");
        assertEquals("USD", currency.currencySpinner.getSelectedItem().toString());
        currency.inputEditText.setText("4.50");
        currency.continueButton.performClick();
        CatalogJobsTest.idle();
        // First item: quantity 2 of Mug, entered at 4.50 and later changed to 5 through the price
        // editor.
        item.quantityInput.setText("2");
        item.saveButton.performClick();
        CatalogJobsTest.idle();
        // A second custom item opens a form of its own, empty, and adds its own line.
        order.addItemButton.performClick();
        CatalogJobsTest.idle();
        AddCustomItemFragment second = (AddCustomItemFragment) host.getSupportFragmentManager().findFragmentByTag("AddCustomItemFragment");
        // The second form must be a new fragment instance, resumed, with empty fields.
        assertTrue(second != item && second.isResumed());
        assertEquals("", second.titleInput.text.getText().toString());
        assertEquals("", second.priceInput.text.getText().toString());
        // Its currency is the order's (the seller's USD), with no override from the first item's pick.
        assertEquals(null, second.overrideCurrency);
        assertEquals("USD", second.currencyAmount.code);
        second.titleInput.setText("Rye rolls");
        second.priceInput.text.performClick();
        CatalogJobsTest.idle();
        OrderPriceCurrencyFragment secondPrice = (OrderPriceCurrencyFragment) host.getSupportFragmentManager().findFragmentByTag("OrderPriceCurrencyFragment");
        secondPrice.inputEditText.setText("1.50");
        secondPrice.continueButton.performClick();
        CatalogJobsTest.idle();
        // Second item: quantity 4 of Rye rolls at 1.50.
        second.quantityInput.setText("4");
        second.saveButton.performClick();
        CatalogJobsTest.idle();
        order.addToOrderButton.performClick();
        // Child 1 of itemsList is the Mug line. The price set below is what turns its 4.50 into
        // the 5.00 used in the total.
        order.itemsList.getChildAt(1).performClick();
        CatalogJobsTest.idle();
        SetPriceFragment price = (SetPriceFragment) order.getChildFragmentManager().findFragmentByTag("SetPriceFragment");
        // 5.005 has three decimal places and is refused with the invalid field error. The plain 5
        // that follows is accepted.
        price.priceInput.setText("5.005");
        price.saveButton.performClick();
        assertEquals(context.getString(R.string.smb_order_items_invalid_field), price.priceInput.getError());
        price.priceInput.setText("5");
        price.saveButton.performClick();
        CatalogJobsTest.idle();
        order.currencyButton.performClick();
        CatalogJobsTest.idle();
        PaymentRequestCurrencyBottomSheetFragment currencies = (PaymentRequestCurrencyBottomSheetFragment) order.getChildFragmentManager().findFragmentByTag("PaymentRequestCurrencyBottomSheetFragment");
        // Checks the radio button at GBP's index in the sheet's currency list. The typed amounts
        // stay as they are, and only the currency code changes.
        currencies.currencyGroup.check(currencies.currencyGroup.getChildAt(currencies.currencies.indexOf("GBP")).getId());
        currencies.doneButton.performClick();
        order.chargesButton.performClick();
        CatalogJobsTest.idle();
        ((AdditionalChargesFragment) host.getSupportFragmentManager().findFragmentByTag("AdditionalChargesFragment")).shippingButton.performClick();
        CatalogJobsTest.idle();
        // Shipping and discount each open an OrderPriceAdjustmentFragment under the same tag. The
        // charges sheet is opened again before each of them.
        OrderPriceAdjustmentFragment shipping = (OrderPriceAdjustmentFragment) host.getSupportFragmentManager().findFragmentByTag("OrderPriceAdjustmentFragment");
        shipping.amountInput.setText("3");
        shipping.doneButton.performClick();
        CatalogJobsTest.idle();
        order.chargesButton.performClick();
        CatalogJobsTest.idle();
        ((AdditionalChargesFragment) host.getSupportFragmentManager().findFragmentByTag("AdditionalChargesFragment")).discountButton.performClick();
        CatalogJobsTest.idle();
        OrderPriceAdjustmentFragment discount = (OrderPriceAdjustmentFragment) host.getSupportFragmentManager().findFragmentByTag("OrderPriceAdjustmentFragment");
        discount.amountInput.setText("2");
        discount.doneButton.performClick();
        CatalogJobsTest.idle();
        // 2 x 5.00 + 4 x 1.50 + 3.00 shipping - 2.00 discount.
        assertEquals(context.getString(R.string.create_order_total, "GBP 17.00"), order.totalText.getText().toString());
        order.sendButton.performClick();
        CatalogJobsTest.idle();
        // Send opens a PaymentBottomSheet. In its confirm part, child 1 is the summary and child 2
        // is the payment method. The 6 is the sum of the quantities, 2 and 4.
        PaymentBottomSheet confirm = (PaymentBottomSheet) order.getChildFragmentManager().findFragmentByTag("PaymentBottomSheet");
        ViewGroup confirmation = (ViewGroup) confirm.confirmPart.requireView();
        assertEquals(context.getString(R.string.order_checkout_summary, 6, "GBP", "17.00"), ((TextView) confirmation.getChildAt(1)).getText().toString());
        // The payment method line is filled by background work, so the test waits for it before
        // reading it.
        awaitWorkers(() -> ((TextView) confirmation.getChildAt(2)).getText().length() > 0);
        assertEquals(context.getString(R.string.order_payment_method, "Bank transfer 12-34"), ((TextView) confirmation.getChildAt(2)).getText().toString());
        confirm.confirmPart.confirmButton.performClick();
        CatalogJobsTest.idle();
        // The kept order records its items as quantity x title, joined by semicolons, along with
        // the total with two decimals and the chosen currency.
        ProtocolNode kept = readOrder(order.orderId);
        assertEquals("447700900123", kept.getAttribute("buyer"));
        assertEquals("2 x Mug; 4 x Rye rolls", kept.getAttribute("items"));
        assertEquals("17.00", kept.getAttribute("total"));
        assertEquals("GBP", kept.getAttribute("currency"));
        assertTrue(host.isFinishing());
    }

    @Test
    public void withoutTheContactsPermissionCreateOrderAsksForItFirst() {
        OrdersFragment hub = openOrders(false);
        hub.requireView().findViewById(R.id.orders_create_order_button).performClick();
        CatalogJobsTest.idle();
        // With no READ_CONTACTS grant, the tap starts the system's permission request instead of
        // create order. The test checks that request by its action and by the permission names
        // extra.
        Intent asked = shadowOf(hub.requireActivity()).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        assertEquals(java.util.List.of(android.Manifest.permission.READ_CONTACTS),
                java.util.Arrays.asList(asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
    }

    @Test
    public void aChatsPaymentRequestOpensANewOrderToTheChatsUser() {
        // The chat is opened with the buyer's jid as a string extra.
        Conversation chat = Robolectric.buildActivity(Conversation.class, new Intent().setClassName(context, "com.lanvedor.Conversation")
                .putExtra("jid", "447700900123@s.whatsapp.net")).setup().get();
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.request_payment));
        CatalogJobsTest.idle();
        PaymentAmountDetectionBottomSheet sheet = (PaymentAmountDetectionBottomSheet) chat.getSupportFragmentManager().findFragmentByTag("payment_amount_detection");
        // Continue on the amount sheet logs one commerce event, starts create order with the buyer
        // filled in from the chat's number, and removes the sheet.
        sheet.continueButton.performClick();
        CatalogJobsTest.idle();
        assertEquals(java.util.List.of("click_continue_to_payment_request"), sheet.commerceEventsFieldStatsLogger.events);
        CreateOrderActivity host = Robolectric.buildActivity(CreateOrderActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        assertEquals("447700900123", ((CreateOrderFragment) host.getSupportFragmentManager().findFragmentById(R.id.order_container)).buyerInput.getText().toString());
        assertFalse(sheet.isAdded());
    }

    /** Waits up to ten seconds for the workers, running the main looper, until the condition holds. */
    private static void awaitWorkers(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // 200 tries of 50 ms, each followed by a looper run, give the ten seconds. The final
        // assert fails the test if the condition never held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            CatalogJobsTest.idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aChatsOrdersShowInTheOrdersSheetAndAnOrderOpensItsDetails() throws InterruptedException {
        // Two orders are kept for this chat's buyer and one for another buyer, which must not be
        // listed.
        String id = createOrder("447700900123");
        String paid = createOrder("447700900123");
        // An orders set that names an existing id updates that order, here its payment_status
        // only.
        connection.exchange(CatalogRequests.iq(connection, "orders", "set", new String[]{"id", paid, "payment_status", "captured"}));
        createOrder("15550003");
        Conversation chat = Robolectric.buildActivity(Conversation.class, new Intent().setClassName(context, "com.lanvedor.Conversation")
                .putExtra("jid", "447700900123@s.whatsapp.net")).setup().get();
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.chat_orders));
        CatalogJobsTest.idle();
        OrdersExpansionBottomSheet sheet = (OrdersExpansionBottomSheet) chat.getSupportFragmentManager().findFragmentByTag("orders_expansion");
        // Only this chat's two orders are listed. The first row's text begins with the order's
        // status, and row 0 is the first order created, as the click below shows.
        awaitWorkers(() -> sheet.ordersList.getChildCount() == 2 && ((TextView) sheet.ordersList.getChildAt(0)).getText().toString().startsWith("pending"));
        awaitWorkers(() -> sheet.paidText.getText().length() > 0);
        // The paid line counts the one captured order, at 12.50 USD.
        assertEquals(context.getString(R.string.orders_chat_paid, 1, "USD", "12.50"), sheet.paidText.getText().toString());
        sheet.ordersList.getChildAt(0).performClick();
        Intent details = shadowOf(chat).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(Long.parseLong(id), details.getLongExtra("message_id", -1));
    }

    @Test
    public void theHubsRefreshShowsAnOrderKeptWhileItWasOpen() throws InterruptedException {
        OrdersFragment hub = openOrders(false);
        // The order is created after the hub has loaded, so only the refresh button can bring it
        // into the list.
        createOrder("15550003");
        hub.requireView().findViewById(R.id.orders_refresh_button).performClick();
        awaitWorkers(() -> {
            // Row 0 is a text row, and row 1 must become the new order's row, named with the
            // buyer's number and a leading plus.
            View order = row(hub.ordersRecyclerView, 1);
            return order != null && order.findViewById(R.id.order_row_name) != null
                    && "+15550003".equals(((TextView) order.findViewById(R.id.order_row_name)).getText().toString());
        });
    }

    @Test
    public void theSellersPaymentInstructionsAreKeptTrimmedFromTheHubsMenu() {
        OrdersFragment hub = openOrders(false);
        OrdersActivity activity = (OrdersActivity) hub.requireActivity();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.order_custom_payment_instructions));
        CatalogJobsTest.idle();
        OrderCustomPaymentInstructionsFragment instructions = (OrderCustomPaymentInstructionsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.order_container);
        // Spaces are typed around the instructions. The saved value under
        // order_custom_payment_option must be trimmed, and the hub must take the container back.
        instructions.editText.setText("  Pay by bank transfer to 12-34  ");
        instructions.saveButton.performClick();
        CatalogJobsTest.idle();
        assertEquals("Pay by bank transfer to 12-34", new app.core.ProfileConfig(context).preferences.getString("order_custom_payment_option", null));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.order_container) instanceof OrdersFragment);
    }

    /** Taps the tool with the title on the launcher's tools tab; the Intent it starts. */
    private Intent openTool(int titleRes) {
        // Builds a new home screen on each call and runs the looper with MainLooper.idle(50)
        // before reading the tools list.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        com.lanvedor.MainLooper.idle(50);
        ViewGroup tools = home.findViewById(R.id.business_tools_list);
        for (int i = 0; i < tools.getChildCount(); i++) {
            // Clicks every row whose text equals the title. The next started intent is returned,
            // which is null if no row matched.
            if (context.getString(titleRes).contentEquals(((TextView) tools.getChildAt(i)).getText())) {
                tools.getChildAt(i).performClick();
            }
        }
        return shadowOf(home).getNextStartedActivity();
    }

    /** Opens the order requests history from the launcher's tools tab. */
    private OrderRequestsHistoryFragment openOrderRequests() {
        Intent started = openTool(R.string.order_requests_title);
        OrderRequestsHistoryActivity activity = Robolectric.buildActivity(OrderRequestsHistoryActivity.class, started).setup().get();
        // The history fragment is found in its activity's order_container.
        return (OrderRequestsHistoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.order_container);
    }

    @Test
    public void theOrderRequestsHistoryListsTheRequestsAndATapOpensTheBuyersChat() {
        OrderRequestsHistoryFragment empty = openOrderRequests();
        // With no requests stored, the empty view shows and the list is hidden.
        assertEquals(View.VISIBLE, empty.emptyOrderRequestsView.getVisibility());
        assertEquals(View.GONE, empty.orderRequestsRecyclerView.getVisibility());
        // Stores one request on the server, then opens a new history screen to show it.
        connection.exchange(CatalogRequests.iq(connection, "order_requests", "set", new String[]{"buyer", "15550004", "message_id", "m1", "text", "2 mugs"}));
        OrderRequestsHistoryFragment history = openOrderRequests();
        assertEquals(View.GONE, history.emptyOrderRequestsView.getVisibility());
        assertEquals(View.GONE, history.orderRequestsLoadingView.getVisibility());
        RecyclerView list = history.orderRequestsRecyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView row = (TextView) list.getLayoutManager().findViewByPosition(0);
        // The row reads the buyer's number with a plus, a colon and the request text. Tapping the
        // row starts the chat with the buyer's jid.
        assertEquals("+15550004: 2 mugs", row.getText().toString());
        row.performClick();
        Intent chat = shadowOf(history.requireActivity()).getNextStartedActivity();
        assertEquals("com.lanvedor.Conversation", chat.getComponent().getClassName());
        assertEquals("15550004@s.whatsapp.net", chat.getStringExtra("jid"));
    }

    private static View row(RecyclerView list, int position) {
        // Lays out 4000 high, twice the height used by the row helpers in the other test files, so
        // the lower rows of the hub are created as well.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The orders hub from the tools tab, with the order-request props (2934, 5190) set as given. */
    private OrdersFragment openOrders(boolean orderRequests) {
        // The activity is only created at this point. That lets the two ab_props flags be
        // committed before start and resume, and commit writes them before it returns.
        org.robolectric.android.controller.ActivityController<OrdersActivity> controller = Robolectric.buildActivity(OrdersActivity.class, openTool(R.string.orders_title)).create();
        if (orderRequests) {
            context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putBoolean("2934", true).putBoolean("5190", true).commit();
        }
        controller.start().resume();
        CatalogJobsTest.idle();
        // The hub fragment is looked up in order_container after the looper has run.
        return (OrdersFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.order_container);
    }

    @Test
    public void theOrdersHubListsTheOrdersAndAnOrderOpensItsDetails() {
        OrdersFragment empty = openOrders(false);
        // With no orders, row 1 holds a fixed string resource text.
        assertEquals(context.getString(R.string.APKTOOL_DUMMYVAL_0x7f12196a), ((TextView) row(empty.ordersRecyclerView, 1)).getText().toString());
        String id = createOrder("15550003");
        OrdersFragment hub = openOrders(false);
        // With an order, the loading view is gone and row 0 holds a fixed string resource text.
        // Row 1 shows the buyer, the status and the price as a dollar amount with two decimals.
        assertEquals(View.GONE, hub.loadingView.getVisibility());
        assertEquals(context.getString(R.string.APKTOOL_DUMMYVAL_0x7f1219b2), ((TextView) row(hub.ordersRecyclerView, 0)).getText().toString());
        View order = row(hub.ordersRecyclerView, 1);
        assertEquals("+15550003", ((TextView) order.findViewById(R.id.order_row_name)).getText().toString());
        assertEquals("pending", ((TextView) order.findViewById(R.id.order_row_subtitle)).getText().toString());
        assertEquals("$12.50", ((TextView) order.findViewById(R.id.order_row_price)).getText().toString());
        order.performClick();
        Intent details = shadowOf(hub.requireActivity()).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(Long.parseLong(id), details.getLongExtra("message_id", -1));
    }

    @Test
    public void withOrderRequestsOnTheHubShowsThemAndSeeAllOpensTheirHistory() {
        OrdersFragment none = openOrders(true);
        // With the order-request flags on, the empty hub's row 1 holds a different fixed text.
        // After a request is stored, row 1 shows the request's text and row 2 opens the history.
        assertEquals(context.getString(R.string.APKTOOL_DUMMYVAL_0x7f12196e), ((TextView) row(none.ordersRecyclerView, 1)).getText().toString());
        connection.exchange(CatalogRequests.iq(connection, "order_requests", "set", new String[]{"buyer", "15550004", "message_id", "m1", "text", "2 mugs"}));
        OrdersFragment hub = openOrders(true);
        assertEquals(context.getString(R.string.APKTOOL_DUMMYVAL_0x7f1219b8), ((TextView) row(hub.ordersRecyclerView, 0)).getText().toString());
        assertEquals("2 mugs", ((TextView) row(hub.ordersRecyclerView, 1).findViewById(R.id.order_row_subtitle)).getText().toString());
        row(hub.ordersRecyclerView, 2).performClick();
        assertEquals(OrderRequestsHistoryActivity.class.getName(), shadowOf(hub.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOrderStatusTheServerDoesNotKnowIsRefusedAndTheOrderKeepsItsStatus() {
        String id = createOrder("15550003");
        // Calls OrderRepository directly, on the same connection.
        OrderRepository orders = new OrderRepository(connection);
        // An unknown status returns false and leaves the order pending. A known status with an
        // empty note returns true and stores no note attribute.
        assertFalse(orders.setStatus(id, "lost", null));
        assertEquals("pending", readOrder(id).getAttribute("status"));
        assertTrue(orders.setStatus(id, "shipped", ""));
        assertEquals("shipped", readOrder(id).getAttribute("status"));
        assertEquals(null, readOrder(id).getAttribute("note"));
    }
}
