package com.lanvedor.adscreation.lwi.viewmodel;

import android.app.Application;

import app.core.BaseViewModel;
import app.core.PreviewData;

/**
 * The state of the full ad preview: the latest preview, kept by AdPreviewDataSaver.
 */
public class AdPreviewViewModel extends BaseViewModel {
    public PreviewData preview;

    public AdPreviewViewModel(Application application) {
        super(application);
    }
}
