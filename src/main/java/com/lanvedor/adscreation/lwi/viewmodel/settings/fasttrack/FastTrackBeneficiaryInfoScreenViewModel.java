package com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.AdContentMetrics;
import app.core.AdSession;
import app.core.ButtonReady;
import app.core.ButtonState;
import app.core.CancellableJob;
import app.core.LiveLoader;

/**
 * The fast-track's beneficiary and payer of the ad: both fields start with the business's name
 * ({@link #infoText}); the button is on while both are filled. Sending writes them into the session
 * and validates the ad with them ({@link #asyncLoader}); {@link app.core.BeneficiaryCallback}
 * takes the result to {@link #stateLiveData}.
 */
public class FastTrackBeneficiaryInfoScreenViewModel extends ViewModel {
    public final AdSession adSession;
    public final AdContentMetrics metrics;
    /** The same metrics, as the screen's button logs with them. */
    public final AdContentMetrics logger;
    public final LiveLoader asyncLoader;
    public final MutableLiveData<ButtonState> buttonState = new MutableLiveData<>(new ButtonReady(false));
    public final MutableLiveData<String> infoText = new MutableLiveData<>();
    public final MutableLiveData<Object> stateLiveData = new MutableLiveData<>();
    /** The validation under way, null while none. */
    public CancellableJob job;
    private String beneficiary = "";
    private String payee = "";

    public FastTrackBeneficiaryInfoScreenViewModel(AdSession adSession, AdContentMetrics metrics, LiveLoader asyncLoader, String businessName) {
        this.adSession = adSession;
        this.metrics = metrics;
        this.logger = metrics;
        this.asyncLoader = asyncLoader;
        infoText.setValue(adSession.beneficiaryName != null ? adSession.beneficiaryName : businessName);
    }

    /** A field changed: 0 the payer, 1 the beneficiary. The button is on while both hold a name. */
    public void onTextChanged(int field, String text) {
        if (field == 0) {
            payee = text.trim();
        } else {
            beneficiary = text.trim();
        }
        buttonState.setValue(new ButtonReady(!payee.isEmpty() && !beneficiary.isEmpty()));
    }

    @Override
    protected void onCleared() {
        if (job != null) {
            job.cancel();
        }
    }
}
