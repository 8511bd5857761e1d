package app.core;

/** Onboards the ad account (AdGroupActionStep 12) and keeps the e-mail it was given (AdsPublishStep 24). */
public class OnboardingStep extends CqHolder {
    public final OnboardingRequest request;

    public OnboardingStep(PreferenceHolder holder, OnboardingRequest request) {
        super(holder);
        this.request = request;
    }
}
