/*
 * Runs a tile that shows the account's name, photo and badge inside a parent fragment and shares
 * that parent's FbConsentViewModel. onCreate fetches the view model from the parent, sets its
 * surface to 24 and observes its account state. It also builds a thumbnail loader with the same
 * cache directory, tag, size and avatar placeholders as the consent sheet. onViewCreated only
 * looks up the views. View references are dropped in onDestroyView, while the loader lives until
 * onDestroy.
 */
package com.lanvedor.adscreation.lwi.ui.settings;

import app.core.ActivityNavigator;
import app.core.AppStorage;
import app.core.ButtonLabels;
import app.core.CacheBuilder;
import app.core.CacheEvictionPolicy;
import app.core.CacheStorageProvider;
import app.core.CollectionUtils;
import core.DrawableProvider;
import app.core.FragmentViewFinder;
import app.core.IntentUtils;
import app.core.NodeUtils;
import app.core.ThumbnailLoader;
import app.core.ViewFinder2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvedor.WaTextView;
import com.lanvedor.adscreation.lwi.viewmodel.FbConsentViewModel;
import com.lanvedor.components.button.ThumbnailButton;
import com.lanvedor.w4y.R;

import java.io.File;

public class FbUserProfileTileFragment extends Hilt_FbUserProfileTileFragment {
    public AppStorage appContextProvider;
    public CacheEvictionPolicy nativeAdsConfig;
    public ActivityNavigator nativeAdsProvider;
    public CacheStorageProvider mediaCache;
    public ThumbnailLoader thumbnailLoader;
    public ThumbnailButton userThumbnail;
    public WaTextView userName;
    public View userNamePlaceholder;
    public View fbBadge;
    public WaTextView fbLabel;
    public View fbLabelPlaceholder;
    /**
     * Owned by the parent fragment, so writes made here, such as surface, change the parent's view
     * model as well.
     */
    public FbConsentViewModel viewModel;

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return CollectionUtils.inflate(layoutInflater, viewGroup, R.layout.APKTOOL_DUMMYVAL_0x7f0e0503);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.userName = null;
        this.userThumbnail = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loader is built in onCreate, so it is released and cleared together with the fragment.
        this.thumbnailLoader.release();
        this.thumbnailLoader = null;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final FbConsentViewModel viewModel = NodeUtils.getConsentViewModel(this.requireParent());
        // Because the instance is shared, setting surface to 24 replaces any surface the parent
        // assigned.
        viewModel.surface = 24;
        this.viewModel = viewModel;
        // Account state is observed with the fragment itself as owner, under code 71, so the
        // observation spans the fragment's lifetime rather than its view's.
        ButtonLabels.observe(this, viewModel.accountState, 71);
        final CacheEvictionPolicy evictionPolicy = this.nativeAdsConfig;
        final CacheStorageProvider storageProvider = this.mediaCache;
        final ActivityNavigator navigator = this.nativeAdsProvider;
        // Same cache directory, tag, pixel size and avatar placeholders as the consent sheet's
        // loader.
        final File file = IntentUtils.newFile(this.appContextProvider.context.getCacheDir(), "native_ads_cache");
        final CacheBuilder cacheBuilder = new CacheBuilder(evictionPolicy, storageProvider, navigator, file, "fb-consent-fragment");
        cacheBuilder.size = this.appContextProvider.context.getResources().getDimensionPixelSize(R.dimen.APKTOOL_DUMMYVAL_0x7f0705b1);
        cacheBuilder.placeholder = DrawableProvider.getDrawable(this.appContextProvider.context, R.drawable.avatar_contact);
        cacheBuilder.errorPlaceholder = DrawableProvider.getDrawable(this.appContextProvider.context, R.drawable.avatar_contact);
        this.thumbnailLoader = cacheBuilder.build();
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Only view lookups happen here. No listeners are set, so the tile has no click handling
        // of its own.
        this.userName = ViewFinder2.findTextView(view, R.id.consent_user_name);
        this.userNamePlaceholder = FragmentViewFinder.requireViewById(view, R.id.consent_user_name_placeholder);
        this.fbBadge = FragmentViewFinder.requireViewById(view, R.id.consent_fb_badge);
        this.fbLabel = ViewFinder2.findTextView(view, R.id.consent_fb_label);
        this.fbLabelPlaceholder = FragmentViewFinder.requireViewById(view, R.id.consent_fb_label_placeholder);
        this.userThumbnail = (ThumbnailButton) FragmentViewFinder.requireViewById(view, R.id.consent_user_thumbnail);
    }
}
