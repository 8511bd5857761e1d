package com.lanvedor.adscreation.lwi.ui.hub.v2;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.core.ActivityBase2;
import app.core.AdPreviewDataSaver;
import app.core.FacebookPreviewShower;
import app.core.FileUtil;
import app.core.PreviewData;

import com.lanvedor.adscreation.lwi.ui.settings.fragment.FacebookPreviewFragment;
import com.lanvedor.adscreation.lwi.viewmodel.AdPreviewViewModel;

/**
 * The full preview of the ad being made, as it shows on Facebook ({@link FacebookPreviewFragment}):
 * the ad's text (the text given, else the first content's title, passed as extra "ad_text");
 * back leaves it (ClickDispatcher2 6).
 */
public class AdPreviewActivity extends ActivityBase2 {
    public AdPreviewViewModel viewModel;
    public FacebookPreviewFragment previewFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(com.lanvedor.w4y.R.id.ad_preview_container);
        setContentView(container);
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
