package com.lanvedor.businessproduct.view.activity;

import app.core.ActivityBase2;
import app.core.AdSection;
import app.core.BizActionRunner;
import app.core.ProductAnalytics;

/**
 * A product's screen: the product's section, the runner of its actions and its event log.
 */
public class BizProductActivity extends ActivityBase2 {
    public ProductAnalytics analytics = new ProductAnalytics();
    public BizActionRunner actionRunner = new BizActionRunner();
    public AdSection section;
}
