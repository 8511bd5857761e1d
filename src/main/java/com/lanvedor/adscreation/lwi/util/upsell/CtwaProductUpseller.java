/*
 * Gets its trigger view model in onCreate and binds the trigger state to it through
 * LiveDataBinder, so the watching starts as the fragment is created.
 */
package com.lanvedor.adscreation.lwi.util.upsell;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.core.LiveDataBinder;

import com.lanvedor.adscreation.lwi.viewmodel.upsell.CtwaProductUpsellTriggerViewModel;

/**
 * Headless fragment that watches the product upsell trigger for its host screen.
 */
public class CtwaProductUpseller extends Fragment {
    public CtwaProductUpsellTriggerViewModel triggerViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so each instance of it gets its own view model.
        triggerViewModel = new ViewModelProvider(this).get(CtwaProductUpsellTriggerViewModel.class);
        LiveDataBinder.observe(triggerViewModel.upsellTriggerState, triggerViewModel, 11);
    }
}
