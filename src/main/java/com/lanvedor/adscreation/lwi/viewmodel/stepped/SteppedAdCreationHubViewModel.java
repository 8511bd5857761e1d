package com.lanvedor.adscreation.lwi.viewmodel.stepped;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.core.BaseViewModel;

/**
 * The state of the stepped ad-creation hub: what the flow advertises (its entry point, ad type and
 * link) and the fragment results its steps hand back, as the hub's listener (kind 37) delivers them.
 */
public class SteppedAdCreationHubViewModel extends BaseViewModel {
    public String entryPoint;
    public int adType;
    public String link;

    /** The key of the last fragment result a step handed to the hub, with its bundle. */
    public final MutableLiveData<String> lastResultKey = new MutableLiveData<>();
    public Bundle lastResult;

    public SteppedAdCreationHubViewModel(Application application) {
        super(application);
    }

    /** Takes a step's fragment result: the hub shows its key to the observers that react on it. */
    public void handleResult(String key, Bundle result) {
        lastResult = result;
        lastResultKey.setValue(key);
    }

    /** The step the hub shows (2 back from the review) and the results its loader handed on, in order. */
    public final MutableLiveData<Integer> state = new MutableLiveData<>(0);
    public final java.util.List<Integer> loaderResults = new java.util.ArrayList<>();

    /** The loader between two steps ends with the result (2 left, 206 cancelled). */
    public void onResult(int result) {
        loaderResults.add(result);
    }
}
