package com.lanvedor.order.smb.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.core.BusinessAddressStore;
import app.core.CreateOrderViewModel;
import app.core.OrderRepository;
import com.lanvedor.app.WaApplication;

/**
 * Makes an order or a payment request: its items (custom items added by the seller), its currency
 * and its buyer, sent to the server. The view model is the host activity's, shared with the
 * item and currency steps.
 */
public class CreateOrderFragment extends Fragment {
    public CreateOrderViewModel viewModel;
    /** The contacts the buyer is picked from: the kind of picker the contact button opens. */
    public String contactIntents = "order_buyer";
    /** Where the picked contact goes: this order. */
    public String pickerTarget = "create_order";
    /** The order's id once kept, null before. */
    public String orderId;
    public final NavigationState orderNavigationState = new NavigationState();
    public ActivityResultLauncher<Intent> launcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(CreateOrderViewModel.class);
        Context app = requireContext().getApplicationContext();
        viewModel.repository = new OrderRepository(WaApplication.getAppComponent(app).instance(BusinessAddressStore.class, () -> new BusinessAddressStore(app)));
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> refreshItems());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new android.widget.LinearLayout(inflater.getContext());
    }

    /** Starts the intent for its result; the items are read again when it comes back. */
    public void launchIntent(Intent intent) {
        launcher.launch(intent);
    }

    public Context requireHostContext() {
        return requireContext();
    }

    /** Shows the order's items again as the view model holds them. */
    public void refreshItems() {
        viewModel.orderItems.setValue(viewModel.orderItems.getValue());
    }

    /** Whether a screen this one opened was launched. */
    public static class NavigationState {
        public boolean launched;
    }
}
