/*
 * Builds the orders hub view and ties it to its view model: onCreateView wires the list, the
 * adapter and the view model's server connection, onViewCreated binds the view model's state to
 * the views, and each onResume asks for a fresh read. Row taps come back through onItemClick by
 * kind, the two buttons go through ClickDispatcher, and onOrderSelection opens an order's details
 * by its numeric id.
 */
package com.lanvedor.ordermanagement.ui.orders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AbPropsConfig;
import app.core.ActivityCImpl;
import app.core.ActivityComponent;
import app.core.ActivityComponentProvider;
import app.core.ActivityNavigator;
import app.core.ActivityStoreOwner;
import app.core.ActivityUtils2;
import app.core.AppComponent;
import app.core.AvatarLoader;
import app.core.ChatInfo2;
import app.core.ChatSettings;
import app.core.ClickDispatcher;
import app.core.ClickHandler;
import app.core.ContactAccessHelper;
import app.core.CoroutineHelpers;
import app.core.EventTracker;
import app.core.JidEqualityHelper;
import app.core.MeManager;
import app.core.MoneyFormatter;
import app.core.Order;
import app.core.OrderRequest;
import app.core.OrderRowType;
import app.core.OrderSelection;
import app.core.OrdersAdapter;
import app.core.OrdersFragmentRefresher;
import app.core.OrdersFragmentSelectionHandler;
import app.core.OrdersFragmentStateBinder;
import app.core.PixPaymentHandler;
import app.core.PriceFormatter;
import app.core.ProfileConfig;
import app.core.ProfileRepository;
import app.core.SimpleListItem;
import app.core.TextLinkifier;
import app.core.ViewHolderFactory;
import app.core.ViewUtils;
import app.core.WamRuntime;
import com.lanvedor.app.WaApplication;
import com.lanvedor.order.smb.view.activity.CreateOrderActivity;
import com.lanvedor.order.smb.view.activity.OrderDetailsActivity;
import com.lanvedor.ordermanagement.ui.orderrequesthistory.OrderRequestsHistoryActivity;
import com.lanvedor.w4y.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The orders screen, the orders hub: banners, order requests, orders, payments and help in one
 * list (OrdersAdapter), and a button that creates an order. An order opens its details, "See all" of the order requests opens their
 * history, a request opens the buyer's chat, and help opens the help article. The list is read
 * again on each return.
 */
public class OrdersFragment extends ActivityStoreOwner {
    /** The screen's OrdersViewModel, taken from the fragment's store on first use. */
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(OrdersViewModel.class));
    public OrdersAdapter ordersAdapter;
    public AbPropsConfig abPropsConfig;
    public View loadingView;
    public RecyclerView ordersRecyclerView;
    public View orderRequestsLoadingView;
    public RecyclerView orderRequestsRecyclerView;
    public WamRuntime wamRuntime;
    public ContactAccessHelper contactAccessHelper;
    /** Asks for the contacts permission; the contacts open once it is granted. */
    public ActivityResultLauncher<Intent> permissionLauncher;
    public ChatSettings chatSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because a launcher must be registered before the fragment is
        // started. The result code is ignored: the contacts open only if access is held once the
        // launched screen returns.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (contactAccessHelper.hasAccess()) {
                openContacts();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.orders_fragment, container, false);
        loadingView = view.findViewById(R.id.orders_loading);
        ordersRecyclerView = view.findViewById(R.id.orders_list);
        orderRequestsLoadingView = view.findViewById(R.id.order_requests_loading);
        orderRequestsRecyclerView = view.findViewById(R.id.order_requests_list);
        // These are ClickDispatcher codes, not the row kinds of onItemClick, even though 21
        // appears in both.
        view.findViewById(R.id.orders_create_order_button).setOnClickListener(new ClickDispatcher(this, 21));
        view.findViewById(R.id.orders_refresh_button).setOnClickListener(new ClickDispatcher(this, 23));
        Context context = requireContext();
        ActivityComponent component = ActivityComponentProvider.getComponent(requireActivity());
        ActivityCImpl activityCImpl = component.activityCImpl;
        // This one helper instance is shared by the view holder factory and the adapter.
        JidEqualityHelper sellerState = AppComponent.jidEqualityHelper(component.appComponent);
        abPropsConfig = new AbPropsConfig(AppComponent.abProps(activityCImpl.root()));
        ordersAdapter = new OrdersAdapter(clicked -> { }, new ActivityUtils2(), new ViewHolderFactory(sellerState), new ActivityNavigator(requireActivity()),
                ActivityCImpl.getPhotoLoader(activityCImpl), new TextLinkifier(), new ProfileConfig(context), ActivityCImpl.getDispatcher(activityCImpl),
                AppComponent.wamRuntime(component.appComponent), new PriceFormatter(), new EventTracker(this), sellerState, new AvatarLoader(), new ClickHandler(),
                new MoneyFormatter(), new ProfileRepository(), new PixPaymentHandler(), true);
        wamRuntime = AppComponent.wamRuntime(component.appComponent);
        // Must be set before the permission launcher's callback runs, since that callback reads
        // it.
        contactAccessHelper = new ContactAccessHelper(context);
        chatSettings = AppComponent.chatSettings(component.appComponent);
        // The list needs a layout manager before it can lay out rows; a vertical
        // LinearLayoutManager stacks the hub's sections top to bottom.
        ordersRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        ordersRecyclerView.setAdapter(ordersAdapter);
        // The view model reads through this connection, so it must be set here; onResume, which
        // starts the refresher, always runs after onCreateView.
        ViewUtils.getOrdersViewModel(this).connection = ActivityCImpl.getBusinessAddressStore(activityCImpl);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        OrdersFragmentStateBinder binder = new OrdersFragmentStateBinder(this);
        // Observing with the view's lifecycle owner stops updates when the view is destroyed, and
        // a recreated view registers anew without leaving the old observer behind.
        ViewUtils.getOrdersViewModel(this).state.observe(getViewLifecycleOwner(), binder::invoke);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume also covers the initial load, since onCreate starts no read of its own.
        new OrdersFragmentRefresher(this).invoke(null);
    }

    /** A click on a row: 15 an order, 14 an order request, 21 a titled row. */
    public void onItemClick(Object item, int kind) {
        // Kinds other than 15, 14 and 21, and kind 21 rows of any other type, are ignored. Each
        // cast trusts the kind: a mismatched item throws ClassCastException.
        if (kind == 15) {
            new OrdersFragmentSelectionHandler(this).invoke(new OrderSelection((Order) item));
        } else if (kind == 14) {
            // The chat screen is opened by class name, with the buyer's jid from the request's
            // chat info passed as a raw string in the extra "jid".
            startActivity(new Intent().setClassName(requireContext(), "com.lanvedor.Conversation")
                    .putExtra("jid", ChatInfo2.getJid(((OrderRequest) item).chatInfo).getRawString()));
        } else if (kind == 21 && ((SimpleListItem) item).type == OrderRowType.SEE_ALL_ORDER_REQUESTS) {
            startActivity(new Intent(requireContext(), OrderRequestsHistoryActivity.class));
        } else if (kind == 21 && ((SimpleListItem) item).type == OrderRowType.GET_HELP) {
            // The FAQ address is built for the "orders" topic and opened by any app that handles
            // ACTION_VIEW; with none, startActivity throws ActivityNotFoundException.
            startActivity(new Intent(Intent.ACTION_VIEW, CoroutineHelpers.getFaqUri(null, "orders")));
        }
    }

    /** Opens a new order of the own account, whose buyer is picked from the contacts there. */
    public void openContacts() {
        // The seller extra is the current user's own account as MeManager gives it, not anything
        // taken from a row.
        startActivity(new Intent(requireContext(), CreateOrderActivity.class)
                .putExtra("extra_seller_jid", MeManager.getMe(AppComponent.getMeManager(WaApplication.getAppComponent(requireContext())))));
    }

    /** Opens the picked order's details. */
    public static void onOrderSelection(OrdersFragment fragment, OrderSelection selection) {
        // The order id goes under "message_id" as a long, so "123" becomes 123L; an id that is not
        // a decimal number makes Long.parseLong throw NumberFormatException.
        fragment.startActivity(new Intent(fragment.requireContext(), OrderDetailsActivity.class)
                .putExtra("message_id", Long.parseLong(selection.order.id)));
    }
}
