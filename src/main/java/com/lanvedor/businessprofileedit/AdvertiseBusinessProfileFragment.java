package com.lanvedor.businessprofileedit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvedor.base.WaFragment;
import com.lanvedor.w4y.R;

import X.AdCreationLauncher;
import X.AdCreationRequest;
import X.AdEntryPoint;

/**
 * The profile screen's advertise-your-profile card, whose actions container shows or hides. The
 * profile's header holds it under R.id.advertise_profile_fragment; its Advertise action starts the
 * ad creation as the business tools tab does, its actions hidden (AdvertiseProfileActionsHider) until
 * the profile shows again (AdvertiseProfileActionsShower).
 */
public class AdvertiseBusinessProfileFragment extends WaFragment {
    public View advertiseProfileActionsContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.advertise_business_profile_fragment, container, false);
        advertiseProfileActionsContainer = view.findViewById(R.id.advertise_profile_actions_container);
        // The actions hide while the ad creation they started is open, and show again on return.
        view.findViewById(R.id.advertise_profile_button).setOnClickListener(button -> {
            new app.core.AdvertiseProfileActionsHider(this).invoke();
            new AdCreationLauncher().launch(requireContext(), new AdCreationRequest(AdEntryPoint.BIZ_TAB, 1));
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        new app.core.AdvertiseProfileActionsShower(this).invoke();
    }
}
