package com.lanvedor.adscreation.lwi.ui.nux.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.core.ActivityStoreOwner;
import app.core.ClickDispatcher2;
import app.core.FileUtil;
import app.core.FragmentActivityBase;

import com.lanvedor.adscreation.lwi.viewmodel.nux.AdContentNuxViewModel;
import com.lanvedor.bizgallerypicker.view.fragment.GridMediaPickerFragment;
import com.lanvedor.w4y.R;

/**
 * The ads education's content step: it shows the recommendation for the content (its title, text and
 * note, its button "Get started"); "Choose other content" (ClickDispatcher2 27) opens the grid
 * picker, "Get started" ends the education; back (26) leaves. Each click is logged with the first
 * content's type.
 */
public class AdContentNuxFragment extends ActivityStoreOwner {
    public AdContentNuxViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = (AdContentNuxViewModel) FileUtil.getProvider((FragmentActivityBase) requireActivity()).get(AdContentNuxViewModel.class);
        return inflater.inflate(R.layout.ad_content_explainer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Toolbar toolbar = view.findViewById(R.id.ad_content_toolbar);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        ClickDispatcher2.attachNavigationClickListener(toolbar, this, 26);
        ClickDispatcher2.attachClickListener(view.findViewById(R.id.choose_other_content_btn), this, 27);
        ClickDispatcher2.attachClickListener(view.findViewById(R.id.get_started_btn), this, 27);
        viewModel.recommendation.observe(getViewLifecycleOwner(), recommendation -> {
            ((TextView) view.findViewById(R.id.nux_recommendation_title)).setText(recommendation.copy.title);
            ((TextView) view.findViewById(R.id.nux_recommendation_subtitle)).setText(recommendation.copy.subtitle);
            ((TextView) view.findViewById(R.id.nux_recommendation_footer)).setText(recommendation.copy.footer);
            ((Button) view.findViewById(R.id.get_started_btn)).setText(recommendation.copy.action);
        });
        viewModel.loadRecommendation();
    }

    /** Opens the grid picker over the screen, from the entry point given. */
    public void showOtherContent(int entryPoint) {
        Bundle request = new Bundle();
        request.putInt("entry_point", entryPoint);
        getParentFragmentManager().beginTransaction().add(((View) requireView().getParent()).getId(), GridMediaPickerFragment.newInstance(request))
                .addToBackStack(null).commit();
    }

    /** Ends the education, as done. */
    public void getStarted() {
        requireActivity().setResult(Activity.RESULT_OK);
        requireActivity().finish();
    }
}
