package com.lanvedor.adscreation.lwi.viewmodel.upsell;

import app.core.MutableLiveData;
import app.core.ViewModelBase;

/**
 * Decides when to offer a click-to-chat ad for a product: `upsellTriggerState` holds the current
 * trigger, and `lastHandledState` the one last acted on.
 */
public class CtwaProductUpsellTriggerViewModel extends ViewModelBase {
    public final MutableLiveData upsellTriggerState = new MutableLiveData();
    public Object lastHandledState;
}
