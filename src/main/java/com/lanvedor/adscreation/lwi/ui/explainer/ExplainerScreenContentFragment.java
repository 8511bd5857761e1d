package com.lanvedor.adscreation.lwi.ui.explainer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.core.ActivityStoreOwner;
import app.core.ClickDispatcher2;
import app.core.ExplainerViewModelRef;
import app.core.FileUtil;
import app.core.FragmentActivityBase;
import app.core.FragmentResultListener2;

import com.lanvedor.bizgallerypicker.view.fragment.GridMediaPickerFragment;
import com.lanvedor.w4y.R;

import java.util.ArrayList;

/**
 * The content an ad would show, explained before the user picks it. "Choose other content"
 * (ClickDispatcher2's default) opens the grid picker, whose choice becomes the content
 * (FragmentResultListener2 11); "Get started" hands the content to the screen that opened the
 * explainer; back (3) leaves. Each click is logged with the first content's type.
 */
public class ExplainerScreenContentFragment extends ActivityStoreOwner {
    /** The screen's view model, while the fragment is attached; null once it is not. */
    public final ExplainerViewModelRef viewModelRef = new ExplainerViewModelRef() {
        @Override
        public Object getValue() {
            Activity activity = getActivity();
            return activity == null ? null : FileUtil.getProvider((FragmentActivityBase) activity).get(ExplainerScreenContentViewModel.class);
        }

        @Override
        public boolean isInitialized() {
            return getActivity() != null;
        }
    };
    /** The view model, under the name the picker's result reads it. */
    public final ExplainerViewModelRef viewModel = viewModelRef;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ad_content_explainer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Toolbar toolbar = view.findViewById(R.id.ad_content_toolbar);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        ClickDispatcher2.attachNavigationClickListener(toolbar, this, 3);
        // Both buttons take the dispatcher's default branch, which tells them apart by their id.
        ClickDispatcher2.attachClickListener(view.findViewById(R.id.choose_other_content_btn), this, 4);
        ClickDispatcher2.attachClickListener(view.findViewById(R.id.get_started_btn), this, 4);
        getParentFragmentManager().setFragmentResultListener(GridMediaPickerFragment.RESULT_KEY, getViewLifecycleOwner(), FragmentResultListener2.create(this, 11));
    }

    /** Opens the grid picker over the screen, from the entry point given (1 the explainer, 2 the education). */
    public void showOtherContent(int entryPoint) {
        Bundle request = new Bundle();
        request.putInt("entry_point", entryPoint);
        getParentFragmentManager().beginTransaction().add(((View) requireView().getParent()).getId(), GridMediaPickerFragment.newInstance(request))
                .addToBackStack(null).commit();
    }

    /** Hands the content chosen (when another was chosen) to the screen that opened the explainer, and closes it. */
    public void getStarted() {
        ExplainerScreenContentViewModel model = (ExplainerScreenContentViewModel) viewModelRef.getValue();
        Intent result = new Intent();
        if (model.adItems.getValue() != null) {
            result.putParcelableArrayListExtra("grid_picker_selection_result_arg", new ArrayList<>(model.adItems.getValue()));
        }
        requireActivity().setResult(Activity.RESULT_OK, result);
        requireActivity().finish();
    }
}
