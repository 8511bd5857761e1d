package app.core;

/**
 * The ads session's stores: the uploaded media, and each value a step keeps once loaded (the
 * page, the account's settings, the ad group specs, the media spec, the media of the draft and the
 * e-mail given for the ad account).
 */
public class AdsStores {
    public final AdsMediaStore mediaStore = new AdsMediaStore();
    public final SessionCache cache = new SessionCache();
    public final SessionCache provider = new SessionCache();
    public final SessionCache groups = new SessionCache();
    public final SessionCache media = new SessionCache();
    public final SessionCache draft = new SessionCache();
    public final EmailState emailState = new EmailState();
    /** The same store, under the name the Google onboarding reads it. */
    public final OnboardingStore onboardingStore = emailState;
    /** The Facebook consent's answer. */
    public final ResultHolder consentDisposable = new ResultHolder();
}
