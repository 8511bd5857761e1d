/*
 * Shows a preview's text in one TextView that is built in code, with no layout resource.
 */
package com.lanvedor.adscreation.lwi.ui.settings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.PreviewData;

import com.lanvedor.base.WaFragment;

/**
 * Shows how the ad looks on Facebook: the preview's text.
 */
public class FacebookPreviewFragment extends WaFragment {
    public TextView previewText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        previewText = new TextView(inflater.getContext());
        return previewText;
    }

    /** Shows the preview. */
    public void showPreview(PreviewData preview) {
        // Call only after onCreateView: until then previewText is null, so an earlier call throws.
        previewText.setText(preview.text);
    }
}
