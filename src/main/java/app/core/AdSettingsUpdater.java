/*
 * Merges an optional partial update into the navigator's current account settings and re-enters
 * the step with the rebuilt copy. With no current settings nothing happens, and a null update
 * still rebuilds and re-enters with unchanged values.
 */
package app.core;

public final class AdSettingsUpdater {
    public final Navigator state;

    public AdSettingsUpdater(Navigator navigator) {
        Assertions.checkNotNullParameter(navigator, 1);
        this.state = navigator;
    }

    public final void applySettings(AdSettingsUpdate update) {
        Navigator navigator = this.state;
        AdAccountInfo currentSettings = navigator.getCurrentSettings();
        if (currentSettings != null) {
            AdAccountInfoBuilder builder = currentSettings.toBuilder();
            if (update != null) {
                Number amount = update.amount;
                if (amount != null) {
                    builder.amount = amount.intValue();
                }
                ConsentInfo consentInfo = update.consent;
                // Consent whose country code differs from the current settings' code is dropped,
                // so the builder keeps its existing consent.
                if (consentInfo != null && Assertions.areEqual(consentInfo.countryCode, currentSettings.countryCode)) {
                    builder.consent = consentInfo;
                }
            }
            navigator.enterStep(builder.build());
        }
    }
}
