package com.lanvedor.adscreation.lwi.ui.settings;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.core.ActivityCImpl;
import app.core.ActivityComponentHelper;
import app.core.ActivityStoreOwner;
import app.core.AppStorage;
import app.core.CacheEvictionPolicy;
import app.core.CacheStorageProvider;

/**
 * Base of FbUserProfileTileFragment: on attach it fills the app storage, the thumbnail cache's
 * policy and storage and the activity's navigator; the parent is the fragment it is a tile of.
 */
public abstract class Hilt_FbUserProfileTileFragment extends ActivityStoreOwner {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FbUserProfileTileFragment tile = (FbUserProfileTileFragment) this;
        tile.appContextProvider = new AppStorage(context.getApplicationContext());
        tile.nativeAdsConfig = new CacheEvictionPolicy();
        tile.mediaCache = new CacheStorageProvider();
        tile.nativeAdsProvider = ActivityCImpl.getActivityNavigator(ActivityComponentHelper.componentOf(this).activityCImpl);
    }

    /** The fragment this tile is shown in. */
    public Fragment requireParent() {
        return requireParentFragment();
    }
}
