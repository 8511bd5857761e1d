/*
 * Builds the create-order form in code and keeps its data in the activity-scoped
 * CreateOrderViewModel, which the add-item, currency, charges and set-price screens also use.
 * onCreate gives the view model a repository, makes sure a currency is selected and registers the
 * result launcher. onCreateView builds the views and observes customItems, orderItems and
 * orderDraft; each change to either list redraws every row through showItems. Send saves the typed
 * buyer into the view model and opens PaymentBottomSheet as a child. When orderDraft becomes a
 * String id the activity finishes, and any other non-null value marks the total as not sent.
 */
package com.lanvedor.order.smb.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.core.BusinessAddressStore;
import app.core.ClickDispatcher;
import app.core.CreateOrderViewModel;
import app.core.CurrencyCode;
import app.core.CustomItemParcel;
import app.core.FragmentTransactor;
import app.core.MeManager;
import app.core.OrderCharge;
import app.core.OrderRepository;
import app.core.PaymentCurrencyItem;
import com.lanvedor.app.WaApplication;
import com.lanvedor.jid.Jid;
import com.lanvedor.payments.ui.PaymentBottomSheet;
import com.lanvedor.w4y.R;

import java.util.List;

/**
 * Makes an order or a payment request: its buyer (typed or picked from the contacts), its items
 * (custom items, put into the order with "Add to order"; a tap on one sets its price), its currency
 * and additional charges, and Send, which asks for a confirmation (PaymentBottomSheet) before the
 * order goes to the server.
 * The view model is the host activity's, shared with the item, currency and charge steps.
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
    public EditText buyerInput;
    public LinearLayout itemsList;
    public Button addItemButton;
    public Button addToOrderButton;
    public Button pickContactButton;
    public Button currencyButton;
    public Button chargesButton;
    public TextView totalText;
    public Button sendButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the other order steps see the same instance and it outlives
        // this fragment's recreation.
        viewModel = new ViewModelProvider(requireActivity()).get(CreateOrderViewModel.class);
        Context app = requireContext().getApplicationContext();
        // The repository is replaced on every onCreate. The address store is built with the
        // application context rather than the activity.
        viewModel.repository = new OrderRepository(WaApplication.getAppComponent(app).instance(BusinessAddressStore.class, () -> new BusinessAddressStore(app)));
        // A currency is set only when none exists yet, so an earlier pick survives recreation.
        // Index 0 is always present because ownCurrencies falls back to the default currency.
        if (viewModel.selectedCurrencyItem.getValue() == null) {
            viewModel.setCurrency(((CurrencyCode) ownCurrencies().get(0)).code);
        }
        // The launcher is registered in onCreate because the Activity Result API requires
        // registration before the fragment starts. The items are redrawn even when the picker is
        // cancelled.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Both the result intent and its data URI are checked because takeBuyer queries that
            // URI.
            if (result.getData() != null && result.getData().getData() != null) {
                takeBuyer(result.getData());
            }
            refreshItems();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        buyerInput = new EditText(context);
        buyerInput.setHint(R.string.create_order_buyer_hint);
        // The buyer extra wins. Without it, the buyer saved by the last Send is shown again.
        Jid buyer = requireActivity().getIntent().getParcelableExtra("extra_buyer_jid");
        buyerInput.setText(buyer == null ? viewModel.buyer : buyer.user);
        pickContactButton = button(context, R.string.create_order_pick_contact, layout);
        // Inserted at index 0 after the contact button was added, so the input sits above that
        // button.
        layout.addView(buyerInput, 0);
        itemsList = new LinearLayout(context);
        itemsList.setOrientation(LinearLayout.VERTICAL);
        layout.addView(itemsList);
        addItemButton = button(context, R.string.smb_order_items_add_custom_item_button_text, layout);
        addToOrderButton = button(context, R.string.create_order_add_to_order, layout);
        currencyButton = button(context, R.string.create_order_currency, layout);
        chargesButton = button(context, R.string.create_order_charges, layout);
        totalText = new TextView(context);
        layout.addView(totalText);
        sendButton = button(context, R.string.create_order_send, layout);
        pickContactButton.setOnClickListener(new ClickDispatcher(this, 12));
        addToOrderButton.setOnClickListener(new ClickDispatcher(this, 10));
        // The add-item and charges steps go to the parent manager. The sheets (send, currency,
        // price) go to this fragment's child manager.
        addItemButton.setOnClickListener(clicked -> FragmentTransactor.addFragment(new AddCustomItemFragment(), getParentFragmentManager(), "AddCustomItemFragment"));
        currencyButton.setOnClickListener(clicked -> openCurrencies());
        chargesButton.setOnClickListener(clicked -> FragmentTransactor.addFragment(new AdditionalChargesFragment(), getParentFragmentManager(), "AdditionalChargesFragment"));
        sendButton.setOnClickListener(clicked -> {
            // The trimmed text is stored only here, when Send is tapped, so viewModel.buyer can
            // lag behind the field.
            viewModel.buyer = buyerInput.getText().toString().trim();
            PaymentBottomSheet sheet = new PaymentBottomSheet();
            sheet.createOrderFragment = this;
            FragmentTransactor.addFragment(sheet, getChildFragmentManager(), "PaymentBottomSheet");
        });
        viewModel.customItems.observe(getViewLifecycleOwner(), items -> showItems());
        viewModel.orderItems.observe(getViewLifecycleOwner(), items -> showItems());
        // A null value means nothing has been kept yet and changes nothing; a String is the kept
        // order's id.
        viewModel.orderDraft.observe(getViewLifecycleOwner(), kept -> {
            if (kept instanceof String) {
                orderId = (String) kept;
                requireActivity().finish();
            } else if (kept != null) {
                totalText.setError(getString(R.string.create_order_not_sent));
            }
        });
        return layout;
    }

    private static Button button(Context context, int textRes, LinearLayout layout) {
        Button button = new Button(context);
        button.setText(textRes);
        layout.addView(button);
        return button;
    }

    /** The currencies of the own account's country; the default one when it has none. */
    public List ownCurrencies() {
        MeManager meManager = app.core.AppComponent.getMeManager(WaApplication.getAppComponent(requireContext()));
        // Loaded before me is read. A null me gives an empty list, which is then filled with the
        // default.
        meManager.ensureLoaded();
        List currencies = meManager.me == null ? new java.util.ArrayList() : CurrencyCode.forCountry(app.core.MeUtils.getCountry(meManager.me));
        if (currencies.isEmpty()) {
            currencies.add(CurrencyCode.DEFAULT);
        }
        return currencies;
    }

    /** Offers the own country's currencies, the buyer's and the default one. */
    public void openCurrencies() {
        PaymentRequestCurrencyBottomSheetFragment sheet = new PaymentRequestCurrencyBottomSheetFragment();
        // A LinkedHashSet keeps first-seen order and drops repeats. For example, own codes A, B
        // and buyer codes B, C give A, B, C, and the default code is appended unless it is already
        // in the set.
        java.util.Set<String> codes = new java.util.LinkedHashSet<>();
        for (Object code : ownCurrencies()) {
            codes.add(((CurrencyCode) code).code);
        }
        // The buyer's country comes from the field's current text, not from viewModel.buyer.
        for (Object code : CurrencyCode.forCountry(CurrencyCode.countryOf(buyerInput.getText().toString()))) {
            codes.add(((CurrencyCode) code).code);
        }
        codes.add(CurrencyCode.DEFAULT.code);
        sheet.currencies.addAll(codes);
        // indexOf returns -1 when the current code isn't offered, which is clamped to the first
        // entry.
        sheet.selectedIndex.set(Math.max(0, sheet.currencies.indexOf(viewModel.selectedCurrencyItem.getValue().currency.code)));
        sheet.createOrderFragment = this;
        FragmentTransactor.addFragment(sheet, getChildFragmentManager(), "PaymentRequestCurrencyBottomSheetFragment");
    }

    /** Shows the order's rows, the custom items not yet in it, and its total. */
    public void showItems() {
        // Guards calls made before onCreateView has built the list.
        if (itemsList == null) {
            return;
        }
        // The list is rebuilt from scratch on every call, so rows never go stale.
        itemsList.removeAllViews();
        String currency = viewModel.selectedCurrencyItem.getValue().currency.code;
        List<Object> rows = viewModel.orderItems.getValue();
        // The index i is fixed into the row's arguments when it is drawn. A later change to
        // orderItems redraws the rows, which binds the indices again.
        for (int i = 0; i < rows.size(); i++) {
            TextView rowView = rowView(rows.get(i), currency, false);
            // Only custom items are clickable; charge and currency rows are not.
            if (rows.get(i) instanceof CustomItemParcel) {
                // An item of the order takes its price from SetPriceFragment.
                Bundle arguments = new Bundle();
                arguments.putInt("item_index", i);
                rowView.setOnClickListener(clicked -> {
                    SetPriceFragment price = new SetPriceFragment();
                    price.setArguments(arguments);
                    FragmentTransactor.addFragment(price, getChildFragmentManager(), "SetPriceFragment");
                });
            }
            itemsList.addView(rowView);
        }
        // Custom items not yet in the order come after the order's rows, marked with "+ " and not
        // clickable.
        for (Object row : viewModel.customItems.getValue()) {
            itemsList.addView(rowView(row, currency, true));
        }
        // Add to order is enabled only while pending custom items exist.
        addToOrderButton.setEnabled(!viewModel.customItems.getValue().isEmpty());
        currencyButton.setText(getString(R.string.create_order_currency) + ": " + currency);
        totalText.setText(getString(R.string.create_order_total, currency + " " + new CurrencyCode(currency).formatAmount(null, viewModel.total(), false)));
    }

    private TextView rowView(Object row, String currency, boolean pending) {
        TextView view = new TextView(requireContext());
        if (row instanceof CustomItemParcel) {
            CustomItemParcel item = (CustomItemParcel) row;
            // Example: quantity 2, name "Tea", price 3.50 and currency code C give "2 x Tea C
            // 3.50", prefixed with "+ " while pending. A null price drops the amount.
            view.setText((pending ? "+ " : "") + item.quantity + " x " + item.name + (item.price == null ? "" : " " + currency + " " + item.price.toPlainString()));
        } else if (row instanceof OrderCharge) {
            OrderCharge charge = (OrderCharge) row;
            // charge.kind counts from 1: kind 1 reads kinds[0]. A kind outside 1 to the array's
            // length throws.
            view.setText(getResources().getStringArray(R.array.create_order_charge_kinds)[charge.kind - 1] + " " + currency + " " + charge.signedAmount().toPlainString());
        } else if (row instanceof PaymentCurrencyItem) {
            // Any other row type is left as an empty TextView.
            view.setText(((PaymentCurrencyItem) row).title + ": " + ((PaymentCurrencyItem) row).currency.code);
        }
        return view;
    }

    /** Takes the picked contact's phone number as the buyer. */
    public void takeBuyer(Intent data) {
        // Try-with-resources closes the cursor. The query asks only for the phone number column,
        // and a null cursor is skipped.
        try (Cursor cursor = requireContext().getContentResolver().query(data.getData(), new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Every non-digit is removed, so "+12 (345) 678" becomes "12345678".
                buyerInput.setText(cursor.getString(0).replaceAll("\\D", ""));
            }
        }
    }

    /** Starts the intent for its result; the items are read again when it comes back. */
    public void launchIntent(Intent intent) {
        // The result is handled by the callback registered in onCreate.
        launcher.launch(intent);
    }

    public Context requireHostContext() {
        return requireContext();
    }

    /** Shows the order's items again as the view model holds them. */
    public void refreshItems() {
        showItems();
    }

    /** Whether a screen this one opened was launched. */
    public static class NavigationState {
        public boolean launched;
    }
}
