package X;

import app.core.ClickHandler;

/** The click on a row of the ad settings: kind 0 for the classic page's view model, others for the settings step's. */
public class SettingsClickHandler extends app.core.ViewModelCallback {
    public SettingsClickHandler(Object target, int kind) {
        super(target, kind);
    }
}
