/*
 * Shows a title, a paid summary and one row per order for the chat in userJid. inject() builds two
 * view models in this sheet's own ViewModelStore: OrderState, which supplies the list of orders,
 * and ContactPaymentState, which supplies the paid summary. onCreateView observes both, and each
 * emission rebuilds its part of the sheet through showPayments or showOrders. userJid must be set
 * before inject runs, and inject must run before onCreateView, because the view dereferences both
 * states.
 */
package com.lanvedor.order.smb.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core.ActivityCImpl;
import app.core.ActivityComponent;
import app.core.ActivityComponentProvider;
import app.core.AppComponent;
import app.core.BaseViewModel2;
import app.core.ChatKey;
import app.core.ChatRef;
import app.core.ContactInfo;
import app.core.ContactPaymentState;
import app.core.Order;
import app.core.OrderSource;
import app.core.OrderState;
import com.lanvedor.jid.UserJid;
import com.lanvedor.order.smb.view.activity.OrderDetailsActivity;
import com.lanvedor.w4y.R;

import java.util.List;

/**
 * The orders of one chat (userJid) in a sheet over the chat, read from the server by the sheet's
 * OrderState; an order's row opens its details. Over them, what the chat's user paid
 * (ContactPaymentState).
 */
public class OrdersExpansionBottomSheet extends Hilt_OrdersExpansionBottomSheet {
    /** The chat whose orders show. */
    public UserJid userJid;
    public OrderState orderState;
    public ContactPaymentState paymentState;
    public TextView paidText;
    public LinearLayout ordersList;

    @Override
    public void inject() {
        // inject may be called more than once; once orderState is set, the call returns at once.
        // Both states are set in the same call, so paymentState is set too.
        if (orderState != null) {
            return;
        }
        // The components come from the activity, so inject must run while the sheet is attached.
        ActivityComponent component = ActivityComponentProvider.getComponent(requireActivity());
        ActivityCImpl activityCImpl = component.activityCImpl;
        AppComponent appComponent = component.appComponent;
        // The factory runs only when this sheet's store has no OrderState yet, so userJid is read
        // at that moment and a later change to it is not seen.
        orderState = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new OrderState(AppComponent.galleryItemModel(appComponent), new BaseViewModel2(),
                        new OrderSource(ActivityCImpl.getBusinessAddressStore(activityCImpl)), new ChatRef(userJid), AppComponent.chatSettings(appComponent));
            }
        }).get(OrderState.class);
        // Same scoping as orderState, so both survive together and are created together.
        paymentState = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // ChatKey is built from the jid's user and server parts.
                return (T) new ContactPaymentState(AppComponent.galleryItemModel(appComponent), new ContactInfo(new ChatKey(userJid.user, userJid.server)),
                        new ChatRef(userJid), AppComponent.chatSettings(appComponent));
            }
        }).get(ContactPaymentState.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        title.setText(R.string.orders_title);
        ordersList = new LinearLayout(inflater.getContext());
        ordersList.setOrientation(LinearLayout.VERTICAL);
        paidText = new TextView(inflater.getContext());
        layout.addView(title);
        layout.addView(paidText);
        layout.addView(ordersList);
        // Both observers are bound to the view's lifecycle, so they stop when the view is
        // destroyed and are attached again on the next onCreateView.
        paymentState.draft.observe(getViewLifecycleOwner(), payments -> showPayments((Order.Payment) payments));
        orderState.state.observe(getViewLifecycleOwner(), orders -> showOrders((List<Order>) orders));
        return layout;
    }

    /** How many of the chat's orders were paid, and their sum. */
    public void showPayments(Order.Payment payments) {
        // The amount is read as an unscaled value in thousandths and rounded half-up to two
        // places; for example, 12345 gives 12.345 and then "12.35". A null currency is shown as an
        // empty string.
        paidText.setText(getString(R.string.orders_chat_paid, payments.count, payments.money.currency == null ? "" : payments.money.currency,
                java.math.BigDecimal.valueOf(payments.money.amount, 3).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()));
    }

    /** One row an order: its status and total; a tap opens its details. */
    public void showOrders(List<Order> orders) {
        // Each emission clears the old rows first, so rows are not duplicated.
        ordersList.removeAllViews();
        // An empty list shows only the notice; the loop below then adds nothing.
        if (orders.isEmpty()) {
            TextView empty = new TextView(requireContext());
            empty.setText(R.string.orders_chat_empty);
            ordersList.addView(empty);
        }
        for (Order order : orders) {
            TextView row = new TextView(requireContext());
            row.setText(order.subtitle + " " + order.currency + " " + order.total);
            // order.id is parsed as a long only when the row is tapped; an id that is not numeric
            // throws NumberFormatException at that point.
            row.setOnClickListener(clicked -> startActivity(new Intent(requireContext(), OrderDetailsActivity.class)
                    .putExtra("message_id", Long.parseLong(order.id))));
            ordersList.addView(row);
        }
    }
}
