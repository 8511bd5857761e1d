package com.lanvedor.adscreation.lwi.ui.manageads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.w4y.R;

/**
 * The ads centre's content: it holds the manage-ads root's state and hosts the manage-ads list in
 * its container.
 */
public class ManageAdsRootFragment extends Fragment {
    public ManageAdsRootViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ManageAdsRootViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(R.id.manage_ads_root_container);
        return root;
    }
}
