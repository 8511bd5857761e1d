package com.lanvedor.order.smb.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core.AppComponent;
import app.core.ChatRef;
import app.core.CheckoutInputs;
import app.core.CheckoutRequest;
import app.core.CheckoutState;
import app.core.CheckoutTracker;
import app.core.ClickDispatcher;
import app.core.CurrencyCode;
import app.core.MessageQueue;
import app.core.PaymentMethodState;
import com.lanvedor.app.WaApplication;
import com.lanvedor.w4y.R;

/**
 * The part of a payment sheet that shows the order's total; its confirm button sends the order of
 * its create-order screen and closes the sheet it is in (owner) (ClickDispatcher 13). Over the
 * button it shows the order's checkout (CheckoutState) and the payment method the seller offers
 * (PaymentMethodState).
 */
public class DisappearingMessageBottomSheetFragment extends Fragment {
    /** The sheet this part is in. */
    public Object owner;
    /** The order being made, or null when the sheet was opened without one. */
    public CreateOrderFragment createOrderFragment;
    public Button confirmButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        if (createOrderFragment != null) {
            TextView total = new TextView(inflater.getContext());
            total.setText(createOrderFragment.totalText.getText());
            layout.addView(total);
            TextView checkoutLine = new TextView(inflater.getContext());
            TextView methodLine = new TextView(inflater.getContext());
            layout.addView(checkoutLine);
            layout.addView(methodLine);
            AppComponent app = WaApplication.getAppComponent(requireContext());
            CheckoutState checkout = (CheckoutState) stateOf(CheckoutState.class, () -> new CheckoutState(AppComponent.galleryItemModel(app),
                    AppComponent.messageRemover(app), new CheckoutTracker(), new CheckoutInputs(createOrderFragment.viewModel.orderItems)));
            checkout.liveData.observe(getViewLifecycleOwner(), request -> checkoutLine.setText(getString(R.string.order_checkout_summary,
                    ((CheckoutRequest) request).itemCount, ((CheckoutRequest) request).currency,
                    new CurrencyCode(((CheckoutRequest) request).currency).formatAmount(null, ((CheckoutRequest) request).total, false))));
            String buyer = createOrderFragment.buyerInput.getText().toString();
            PaymentMethodState methods = (PaymentMethodState) stateOf(PaymentMethodState.class, () -> new PaymentMethodState(AppComponent.galleryItemModel(app),
                    new ChatRef(buyer.isEmpty() ? null : MessageQueue.toJid(buyer)), AppComponent.chatSettings(app)));
            methods.methodDraft.observe(getViewLifecycleOwner(), method -> methodLine.setText(method == null ? "" : getString(R.string.order_payment_method, method)));
        }
        confirmButton = new Button(inflater.getContext());
        confirmButton.setText(R.string.create_order_send);
        confirmButton.setOnClickListener(new ClickDispatcher(this, 13));
        layout.addView(confirmButton);
        return layout;
    }

    /** This part's state of the class, made by the maker the first time. */
    public ViewModel stateOf(Class<? extends ViewModel> stateClass, java.util.function.Supplier<ViewModel> maker) {
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) maker.get();
            }
        }).get(stateClass);
    }
}
