package com.lanvedor.order.smb.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.core.ActivityComponent;
import app.core.ActivityComponentProvider;
import app.core.AppComponent;
import app.core.CurrencyCode;
import app.core.CustomItemFactory;
import app.core.FragmentActivityBase;
import app.core.OrderDetailsMessageLogger;

/**
 * The injection base of the custom item form: on attach, once, it hands the form the seller's
 * payments state, the account, the view-model factory and the order logger of the app component.
 */
public abstract class Hilt_AddCustomItemFragment extends OrderBaseFragment {
    public boolean injected;
    /** Set once the saved field texts were restored. */
    public boolean initialized;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (injected) {
            return;
        }
        injected = true;
        AddCustomItemFragment fragment = (AddCustomItemFragment) this;
        ActivityComponent component = ActivityComponentProvider.getComponent(requireActivity());
        fragment.jidHelper = AppComponent.jidEqualityHelper(component.appComponent);
        fragment.meManager = AppComponent.getMeManager(component.appComponent);
        fragment.customItemFactory = new CustomItemFactory(null);
        fragment.orderDetailsMessageLogger = (OrderDetailsMessageLogger) component.appComponent.repository.get();
    }

    /**
     * The price and currency picked in the currency step (OrderPriceCurrencyFragment) go into the
     * form; a cleared pick (null, the next item's empty form) leaves the form's own currency.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        AddCustomItemFragment fragment = (AddCustomItemFragment) this;
        fragment.viewModel.currencyChange.observe(getViewLifecycleOwner(), change -> {
            if (change == null) {
                return;
            }
            fragment.viewModel.currency = fragment.overrideCurrency = fragment.currencyAmount = new CurrencyCode(change.currency);
            fragment.priceInput.setText(change.price);
        });
    }

    /** The activity the form is in. */
    public FragmentActivityBase getHostActivity() {
        return (FragmentActivityBase) requireActivity();
    }
}
