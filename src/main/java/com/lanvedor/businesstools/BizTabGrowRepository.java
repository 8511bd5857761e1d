package com.lanvedor.businesstools;

import X.ActiveAdHelper;
import X.GrowBusinessViewData;
import X.ObservableData;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Provider;

/**
 * The legacy grow-business card: the ad suggestion for the business's ad context.
 */
public final class BizTabGrowRepository {
    public final ActiveAdHelper adHelper;
    public final BizTabGate gate;
    public final Provider<BizCatalogSource> catalogSource;
    /**
     * The ad context the card is built for.
     */
    public final Object growContext;
    /**
     * Holds the grow data of the current ad context.
     */
    public final MutableLiveData<ObservableData<GrowBusinessViewData>> growData = new MutableLiveData<>();
    public final MutableLiveData<Object> growEvents = new MutableLiveData<>();
    public final MutableLiveData<Object> actionResult = new MutableLiveData<>();
    public final BizTabLogger logger = new BizTabLogger("grow");

    public BizTabGrowRepository(ActiveAdHelper adHelper, BizTabGate gate, Provider<BizCatalogSource> catalogSource, Object growContext) {
        this.adHelper = adHelper;
        this.gate = gate;
        this.catalogSource = catalogSource;
        this.growContext = growContext;
        growData.setValue(adHelper.growDataFor(growContext));
    }

    /**
     * Logs the card's impression (event 1).
     */
    public void onCardShown(GrowBusinessViewData card) {
        logger.log(1);
    }
}
