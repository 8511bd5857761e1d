package app.core;

/**
 * The checkout settings of the marketing account; for an ad account, its onboarding data (the
 * e-mail it was onboarded with, null when none).
 */
public class WaOnboardingData {
    public final WaEmailInfo emailInfo;

    public WaOnboardingData() {
        this(null);
    }

    public WaOnboardingData(WaEmailInfo emailInfo) {
        this.emailInfo = emailInfo;
    }
}
