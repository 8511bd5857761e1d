package com.lanvedor.adscreation.lwi.ui.nux;

import android.os.Bundle;

import app.core.ActivityBase2;
import app.core.ActivityInitUtils;
import app.core.FileUtil;

import com.lanvedor.adscreation.lwi.viewmodel.EducationalNuxViewModel;

/**
 * The ads education shown before a first ad; its view model follows the screen's lifecycle and
 * logs each time the screen is resumed.
 */
public class EducationalNuxActivity extends ActivityBase2 {
    public EducationalNuxViewModel viewModel;

    public EducationalNuxActivity() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (EducationalNuxViewModel) FileUtil.getProvider(this).get(EducationalNuxViewModel.class);
        getLifecycle().addObserver(viewModel);
    }
}
