package com.lanvedor.biz.customurl.pagesonboarding.view.activity;

import app.core.ActivityBase2;
import app.core.MeManager;

/**
 * The preview of the business's page: it may be shown once the own profile has changed.
 */
public class WaPagePreviewActivity extends ActivityBase2 {
    public MeManager meManager;
    public boolean previewEnabled;
}
