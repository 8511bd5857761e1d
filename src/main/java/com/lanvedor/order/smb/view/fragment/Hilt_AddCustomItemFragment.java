package com.lanvedor.order.smb.view.fragment;

import android.content.Context;

import app.core.ActivityComponent;
import app.core.ActivityComponentProvider;
import app.core.AppComponent;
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

    /** The activity the form is in. */
    public FragmentActivityBase getHostActivity() {
        return (FragmentActivityBase) requireActivity();
    }
}
