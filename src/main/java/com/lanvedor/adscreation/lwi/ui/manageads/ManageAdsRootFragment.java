package com.lanvedor.adscreation.lwi.ui.manageads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import androidx.activity.result.ActivityResult;

import app.core.ActivityStoreOwner;
import app.core.AdAccountConfig;
import app.core.AdAccountInfo;
import app.core.AdsSession;
import app.core.FbLoginListener;
import app.core.FileUtil;
import app.core.ImageBinder;
import app.core.SecondaryFbLoginListener;
import app.core.FragmentResultListener2;
import app.core.ManageAdsEvent;
import app.core.NavigateAction;
import app.core.PageDataSource;
import app.core.ResponseHelper;
import app.core.WaAccountInfo;

import com.lanvedor.adscreation.lwi.ui.hub.v2.fragment.HubManageAdsNativeFragment;
import com.lanvedor.adscreation.lwi.ui.settings.FbWebLoginConsentFragment;
import com.lanvedor.adscreation.lwi.viewmodel.FbConsentViewModel;
import com.lanvedor.w4y.R;

/**
 * The ads centre's content: it shows the manage-ads list in its container. When the page login's
 * app comes back ("app_redirection_result") while an account waits for it, the account becomes the
 * list's and the list loads its ads again. The default WA ad account's info is loaded from the ads
 * server; an account it holds disabled gets the list's recovery sheet. While the ads session has no page login's access token, the
 * page login ({@link FbLoginFragment}) shows over the list; its login opens the web login's consent
 * ({@link FbWebLoginConsentFragment}), whose result ("fb_consent_result", consented) leaves the
 * signed-in user's token on the session's account, closes the login and loads the ads again.
 */
public class ManageAdsRootFragment extends ActivityStoreOwner implements FbLoginListener, SecondaryFbLoginListener {
    public ManageAdsRootViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = FileUtil.of(this).get(ManageAdsRootViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(R.id.manage_ads_root_container);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(R.id.manage_ads_root_container, new HubManageAdsNativeFragment(), "manage_ads_list").commitNow();
            AdsSession session = ImageBinder.consentViewModel(this).adConfig;
            if (session.accountInfo == null || session.accountInfo.userCredential == null) {
                getChildFragmentManager().beginTransaction().add(R.id.manage_ads_root_container, new FbLoginFragment(), "fb_login").commitNow();
            }
        }
        getChildFragmentManager().setFragmentResultListener("fb_consent_result", getViewLifecycleOwner(), (key, result) -> {
            Fragment login = getChildFragmentManager().findFragmentByTag("fb_login");
            if (result.getInt(FbConsentViewModel.CONSENT_STATE) == 1 && login != null) {
                AdsSession session = ImageBinder.consentViewModel(this).adConfig;
                // The list's requests go with the session's token.
                AdsSession listed = list().manageAdsViewModel.session;
                if (listed.accountInfo == null) {
                    listed.accountInfo = new AdAccountInfo(0, null, null, null, null);
                }
                listed.accountInfo.userCredential = session.accountInfo.userCredential;
                getChildFragmentManager().beginTransaction().remove(login).commitNow();
                list().manageAdsViewModel.refreshWith(this);
            }
        });
        HubManageAdsNativeFragment list = list();
        // The list is the root's only page, so it is the visible one.
        list.setUserVisibleHint(true);
        loadAccountInfo();
        getChildFragmentManager().setFragmentResultListener("app_redirection_result", getViewLifecycleOwner(), FragmentResultListener2.create(this, 17));
        viewModel.events.observe(getViewLifecycleOwner(), event -> {
            if (event instanceof ManageAdsEvent && ((ManageAdsEvent) event).kind == 1) {
                list().manageAdsViewModel.session.setAccountInfo(viewModel.state.pendingAccount);
                viewModel.state.pendingAccount = null;
                list().manageAdsViewModel.refreshWith(this);
            }
        });
    }

    /**
     * Loads the default WA ad account's info from the ads server; once it has loaded it is the
     * list's account info, and the list, shown again, offers the recovery sheet when the server
     * holds the account disabled (an account it does not has nothing to recover).
     */
    public void loadAccountInfo() {
        AdAccountConfig config = new AdAccountConfig(null, new ResponseHelper(new PageDataSource(requireContext())), new AdAccountInfo(0, null, null, null, null));
        config.loader.parse(config.request, null).observe(getViewLifecycleOwner(), outcome -> {
            AdsSession session = list().manageAdsViewModel.session;
            if (!(outcome instanceof NavigateAction) || session.accountInfo != null) {
                return;
            }
            WaAccountInfo info = (WaAccountInfo) ((NavigateAction) outcome).value;
            if (!info.showStatus) {
                session.recoveryState = info;
            }
            AdAccountInfo account = new AdAccountInfo(0, null, null, null, null);
            account.accountId = info.legacyAccountId;
            session.accountInfo = account;
            list().setUserVisibleHint(true);
        });
    }

    /** The page login's Continue: the web login's consent. */
    @Override
    public void onLoginRequested() {
        FbWebLoginConsentFragment.newInstance(false).show(getChildFragmentManager(), "FbWebLoginConsentFragment");
    }

    /** Back from the login as another user: that user consents the same way. */
    @Override
    public void onSecondaryLogin(ActivityResult result) {
        onLoginRequested();
    }

    private HubManageAdsNativeFragment list() {
        return (HubManageAdsNativeFragment) getChildFragmentManager().findFragmentByTag("manage_ads_list");
    }
}
