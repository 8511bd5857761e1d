package com.lanvedor.adscreation.lwi.ui.hub.v2;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.core.ActivityBase2;
import app.core.AdPreviewDataSaver;
import app.core.ClickDispatcher2;
import app.core.FacebookPreviewShower;
import app.core.FileUtil;
import app.core.PreviewData;

import com.lanvedor.adscreation.lwi.ui.settings.fragment.FacebookPreviewFragment;
import com.lanvedor.adscreation.lwi.viewmodel.AdPreviewViewModel;

/**
 * The full preview of the ad being made, as it shows on Facebook ({@link FacebookPreviewFragment}):
 * the ad's text (the text given, else the first content's title, passed as extra "ad_text");
 * its toolbar's close goes back (ClickDispatcher2 6).
 */
public class AdPreviewActivity extends ActivityBase2 {
    public AdPreviewViewModel viewModel;
    public FacebookPreviewFragment previewFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        screen.addView(toolbar);
        FrameLayout container = new FrameLayout(this);
        container.setId(com.lanvedor.w4y.R.id.ad_preview_container);
        screen.addView(container);
        setContentView(screen);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(com.lanvedor.w4y.R.drawable.ic_close);
        ClickDispatcher2.attachNavigationClickListener(toolbar, this, 6);
        viewModel = (AdPreviewViewModel) FileUtil.getProvider(this).get(AdPreviewViewModel.class);
        new AdPreviewDataSaver(viewModel).invoke(new PreviewData(getIntent().getStringExtra("ad_text")));
        previewFragment = new FacebookPreviewFragment();
        getSupportFragmentManager().beginTransaction().replace(container.getId(), previewFragment).commitNow();
    }

    /** The fragment's view is made once the screen starts: the preview is shown then. */
    @Override
    protected void onStart() {
        super.onStart();
        new FacebookPreviewShower(previewFragment).invoke(viewModel.preview);
    }
}
