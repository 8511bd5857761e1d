package com.lanvedor.adscreation.lwi.ui.manageads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.core.FileUtil;
import app.core.FragmentResultListener2;
import app.core.ManageAdsEvent;

import com.lanvedor.adscreation.lwi.ui.hub.v2.fragment.HubManageAdsNativeFragment;
import com.lanvedor.w4y.R;

/**
 * The ads centre's content: it shows the manage-ads list in its container. When the page login's
 * app comes back ("app_redirection_result") while an account waits for it, the account becomes the
 * list's and the list loads its ads again.
 */
public class ManageAdsRootFragment extends Fragment {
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
            getChildFragmentManager().beginTransaction().add(R.id.manage_ads_root_container, new HubManageAdsNativeFragment()).commitNow();
        }
        HubManageAdsNativeFragment list = list();
        // The list is the root's only page, so it is the visible one.
        list.setUserVisibleHint(true);
        getChildFragmentManager().setFragmentResultListener("app_redirection_result", getViewLifecycleOwner(), FragmentResultListener2.create(this, 17));
        viewModel.events.observe(getViewLifecycleOwner(), event -> {
            if (event instanceof ManageAdsEvent && ((ManageAdsEvent) event).kind == 1) {
                list().manageAdsViewModel.session.setAccountInfo(viewModel.state.pendingAccount);
                viewModel.state.pendingAccount = null;
                list().manageAdsViewModel.refreshWith(this);
            }
        });
    }

    private HubManageAdsNativeFragment list() {
        return (HubManageAdsNativeFragment) getChildFragmentManager().findFragmentById(R.id.manage_ads_root_container);
    }
}
