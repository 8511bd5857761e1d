/*
 * Puts the view model's current text into an editable field and stores the edit only when Done is
 * tapped; the view model is fetched in onViewCreated, so it and the input stay null until the view
 * exists.
 */
package com.lanvedor.adscreation.lwi.ui.textads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.core.AdTextComposerViewModel;
import app.core.AdTextComposerViewModelProvider;

import com.lanvedor.base.WaFragment;
import com.lanvedor.w4y.R;

/**
 * Composes the text of the ad; its view model comes through AdTextComposerViewModelProvider. Done
 * keeps the text for the ad and goes back.
 */
public class AdTextComposerFragment extends WaFragment {
    public AdTextComposerViewModel viewModel;
    public EditText input;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ad_text_composer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fetched before the input is filled, because the starting text comes from it.
        viewModel = (AdTextComposerViewModel) new AdTextComposerViewModelProvider(this).invoke();
        input = view.findViewById(R.id.ad_text_composer_input);
        input.setText(viewModel.getText());
        view.findViewById(R.id.ad_text_composer_done).setOnClickListener(v -> {
            // The text is stored before the pop so the screen returned to sees the edit; leaving
            // any other way keeps the old text.
            viewModel.setText(input.getText().toString());
            getParentFragmentManager().popBackStack();
        });
    }
}
