package com.lanvedor.adscreation.lwi.ui.explainer;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.AdContentMetrics;
import app.core.AdContentType;
import app.core.AdDraftHolder;
import app.core.AdSpec;
import app.core.Consumer;

import java.util.List;

/**
 * The state of the explainer screen's content: the context it was last shown in, the content the ad
 * would show (adSpecs, the first one logged with the screen's clicks), the items chosen instead
 * (adItems) and the draft they are kept in, and the metrics its clicks are logged through.
 */
public class ExplainerScreenContentViewModel extends ViewModel {
    public final MutableLiveData<Context> shownIn = new MutableLiveData<>();
    public final MutableLiveData<List<AdContentType>> adItems = new MutableLiveData<>();
    public AdSpec[] adSpecs;
    public AdDraftHolder draft;
    public final AdContentMetrics metrics;
    /** The metrics, under the name the picker's result logs through. */
    public final AdContentMetrics analytics;

    public ExplainerScreenContentViewModel(AdContentMetrics metrics) {
        this.metrics = metrics;
        this.analytics = metrics;
    }

    /** Shows the content again in the given context. */
    public Object render(Context context, Consumer completion) {
        shownIn.postValue(context);
        return kotlin.Unit.INSTANCE;
    }
}
