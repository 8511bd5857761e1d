package X;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.core.AdSession;
import app.core.AdsEvent;
import app.core.ProfileEvent;
import app.core.ValidationResult;

import com.lanvedor.adscreation.lwi.viewmodel.AdSettingsViewModel;

/**
 * Hands a result of the ad settings page's loads and actions to its view model by callback id. A
 * failure goes to its event handler (the review's, 138, and the delivery check's, 154, to the
 * validation's). A success: the preview's status (150) and the ad's status (146, 137) are kept,
 * the review's validation (138) is kept and logged, a fetched draft (136) reloads the review, the
 * payment (134) and delivery (154) checks accept the terms, and the settings (144) and the current
 * location (148) rebuild the list.
 */
public class EventObserver implements Observer<Object> {
    public final AdSettingsViewModel target;
    public final int callbackId;

    public EventObserver(AdSettingsViewModel target, int callbackId) {
        this.target = target;
        this.callbackId = callbackId;
    }

    public static EventObserver create(AdSettingsViewModel target, int callbackId) {
        return new EventObserver(target, callbackId);
    }

    public static void observe(LiveData events, AdSettingsViewModel target, int callbackId) {
        events.observeForever(create(target, callbackId));
    }

    @Override
    public void onChanged(Object value) {
        if (value instanceof AdsEvent) {
            if (callbackId == 138 || callbackId == 154) {
                target.handleValidationEvent((AdsEvent) value);
            } else {
                target.handleEvent((AdsEvent) value);
            }
            return;
        }
        AdSession session = target.adsSession;
        Object result = value instanceof ProfileEvent ? ((ProfileEvent) value).value : value;
        switch (callbackId) {
            case 150:
                session.loader.status.current = result;
                target.onPreviewReady((ProfileEvent) value);
                break;
            case 146:
            case 137:
                session.loader.status.current = result;
                target.setStep(3);
                target.handleBillingAction();
                break;
            case 138:
                if (result instanceof ValidationResult) {
                    session.loader.validation.set(result);
                    target.processAdValidations();
                }
                break;
            case 136:
                target.loadAdReview();
                break;
            case 134:
            case 154:
                target.acceptTerms();
                break;
            default:
                target.updateSettingsList();
        }
    }
}
