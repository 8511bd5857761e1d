package com.lanvedor.adscreation.lwi.ui.nux;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.core.ActivityBase2;
import app.core.ActivityInitUtils;
import app.core.FileUtil;

import com.lanvedor.adscreation.lwi.ui.nux.fragment.AdContentNuxFragment;
import com.lanvedor.adscreation.lwi.viewmodel.EducationalNuxViewModel;
import com.lanvedor.w4y.R;

/**
 * The ads education shown before a first ad; its view model follows the screen's lifecycle and
 * logs each time the screen is resumed. Its content step is {@link AdContentNuxFragment}.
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
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.ad_content_container);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.ad_content_container, new AdContentNuxFragment()).commit();
        }
    }
}
