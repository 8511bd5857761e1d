package app.core;

import android.app.Application;

/**
 * The state of the ad text composer.
 */
public class AdTextComposerViewModel extends BaseViewModel {
    public AdTextComposerViewModel(Application application) {
        super(application);
    }
}
