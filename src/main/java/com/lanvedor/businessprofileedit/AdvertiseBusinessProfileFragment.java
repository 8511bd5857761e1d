package com.lanvedor.businessprofileedit;

import android.view.View;

import com.lanvedor.base.WaFragment;

/**
 * The profile screen's advertise-your-profile card, whose actions container shows or hides.
 */
public class AdvertiseBusinessProfileFragment extends WaFragment {
    public View advertiseProfileActionsContainer;
}
