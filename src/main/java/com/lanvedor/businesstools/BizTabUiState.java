package com.lanvedor.businesstools;

import X.BizTabItem;

/**
 * What the business-tools tab currently shows, from which its rows are built.
 */
public final class BizTabUiState {
    public boolean hasTopBanner;
    public BizTabItem welcomeBanner;
    public BizTabItem growItem;
    public BizTabItem growCardItem;
    public BizTabItem tipItem;
    /**
     * The insights row shown, or null.
     */
    public BizTabItem insightsItem;
}
