package com.lanvedor.adscreation.lwi.ui.manageads;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.core.ActivityStoreOwner;
import app.core.FbLoginIntentFactory;

/**
 * Base of FbLoginFragment: on attach it keeps the parent fragment (when it is one of the app's) and
 * fills the login intent factory.
 */
public abstract class Hilt_FbLoginFragment extends ActivityStoreOwner {
    public ActivityStoreOwner parentFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        parentFragment = parent instanceof ActivityStoreOwner ? (ActivityStoreOwner) parent : null;
        ((FbLoginFragment) this).intentFactory = new FbLoginIntentFactory();
    }
}
